/*
 * Serves and updates each employee's personal copy of the company notices. On an employee's first
 * request, every general notice is copied into a personal row with status 0 and saved. Later
 * requests return the stored rows instead. An update changes only the status of one row, found by
 * employee id and general notice id, and answers with the employee's full, re-read list.
 */
package com.wellenor.appempresarial.business;

import com.wellenor.appempresarial.Utils.MapeoJson;
import com.wellenor.appempresarial.entity.avisosgenerales.AvisosGenerales;
import com.wellenor.appempresarial.entity.avisospersonales.AvisosPersonales;
import com.wellenor.appempresarial.entity.avisospersonales.AvisosPersonalesRequest;
import com.wellenor.appempresarial.entity.avisospersonales.AvisosPersonalesResponse;
import com.wellenor.appempresarial.respositories.AvisosGralesRepository;
import com.wellenor.appempresarial.respositories.AvisosPersonalesRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AvisosImpl implements AvisosBusiness {
    private static final Logger log = LoggerFactory.getLogger(AvisosImpl.class);

    @Autowired
    AvisosGralesRepository avisosGralesRepository;

    @Autowired
    AvisosPersonalesRepository avisosPersonalesRepository;

    @Override
    public String obtenerListaAvisos(String idEmpleado) {
        MapeoJson mapeoJson = new MapeoJson();
        AvisosPersonalesResponse avisosPersonalesResponse = new AvisosPersonalesResponse();

        // General notices are loaded on every call, but they are used only when the employee has
        // no personal rows yet.
        List<AvisosGenerales> listaAvisosGenerales = avisosGralesRepository.findAll();
        List<AvisosPersonales>  listaAvisosPersonalesVal = avisosPersonalesRepository.findAllByIdEmpleado(idEmpleado);
        // Once an employee has any personal row, the copy step is skipped, so general notices
        // added later are not copied for that employee.
        if(!listaAvisosPersonalesVal.isEmpty()){
            avisosPersonalesResponse.setListaAvisosPersonales(listaAvisosPersonalesVal);
            avisosPersonalesResponse.setCodigoOperacion("1");
            avisosPersonalesResponse.setDescripcion("Operación exitosa llena.");
            String avisosPersonalResponse = mapeoJson.escrituraJson(avisosPersonalesResponse);
            return avisosPersonalResponse;
        }

        List<AvisosPersonales> listaAvisosPersonales = new ArrayList<>();

        for(AvisosGenerales avisosGenerales: listaAvisosGenerales){
            // Each copy keeps the general notice id so actualizarAvisos can find it later by that
            // id and the employee id; status starts at 0.
            AvisosPersonales avisosPersonales = new AvisosPersonales();
            avisosPersonales.setIdEmpleado(idEmpleado);
            avisosPersonales.setIdAvisoGral(avisosGenerales.getIdAvisoGral());
            avisosPersonales.setTituloAviso(avisosGenerales.getTituloAviso());
            avisosPersonales.setDescripcionAviso(avisosGenerales.getDescripcionAviso());
            avisosPersonales.setStatus(0);
            listaAvisosPersonales.add(avisosPersonales);
        }

        // If there are no general notices, an empty list is saved and returned, and the next call
        // takes this path again.
        avisosPersonalesRepository.saveAll(listaAvisosPersonales);

        avisosPersonalesResponse.setListaAvisosPersonales(listaAvisosPersonales);
        avisosPersonalesResponse.setCodigoOperacion("1");
        avisosPersonalesResponse.setDescripcion("Operación exitosa vacia.");
        String avisosPersonalResponse = mapeoJson.escrituraJson(avisosPersonalesResponse);
        return avisosPersonalResponse;


    }

    @Override
    public String actualizarAvisos(String avisosPersonalesRequest) {
        MapeoJson mapeoJson = new MapeoJson();
        AvisosPersonalesResponse avisoResponse = new AvisosPersonalesResponse();
        AvisosPersonalesRequest avisoPersonal = (AvisosPersonalesRequest) mapeoJson.lecturaJson(avisosPersonalesRequest, AvisosPersonalesRequest.class, avisoResponse);

        if(avisoResponse.getCodigoOperacion() != null){
            String avisosResponse = mapeoJson.escrituraJson(avisoResponse);
            return avisosResponse;
        }
        AvisosPersonales avisosPersonales = avisosPersonalesRepository.findAvisosPersonalesByIdEmpleadoAndIdAvisoGral(avisoPersonal.getIdEmpleado(), avisoPersonal.getIdAvisoGral());
        // No row exists for this pair of ids, for example before obtenerListaAvisos has created
        // the employee's copies, so the answer is code 2.
        if(avisosPersonales == null){
            avisoResponse.setCodigoOperacion("2");
            avisoResponse.setDescripcion("ID no válido.");
            String avisosResponse = mapeoJson.escrituraJson(avisoResponse);
            return avisosResponse;
        }
        // Only status is taken from the request; the title and description stay as they were
        // copied.
        avisosPersonales.setStatus(avisoPersonal.getStatus());
        avisosPersonalesRepository.save(avisosPersonales);

        // Re-read after the save so the response shows the new status along with all of the
        // employee's other rows.
        List<AvisosPersonales> listaAvisosPersonales = avisosPersonalesRepository.findAllByIdEmpleado(avisoPersonal.getIdEmpleado());
        avisoResponse.setListaAvisosPersonales(listaAvisosPersonales);
        avisoResponse.setCodigoOperacion("1");
        avisoResponse.setDescripcion("Operación exitosa vacia.");
        String avisosResponse = mapeoJson.escrituraJson(avisoResponse);
        return avisosResponse;

    }
}
