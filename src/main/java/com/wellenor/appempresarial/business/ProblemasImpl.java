/*
 * Lists every stored problem inside a JSON ProblemasResponse with code 1, and saves a new problem
 * entity exactly as it is given.
 */
package com.wellenor.appempresarial.business;

import com.wellenor.appempresarial.Utils.MapeoJson;
import com.wellenor.appempresarial.entity.problemas.Problemas;
import com.wellenor.appempresarial.entity.problemas.ProblemasResponse;
import com.wellenor.appempresarial.respositories.ProblemasRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProblemasImpl implements ProblemasBusiness {

    @Autowired
    private ProblemasRepository problemasRepository;

    @Override
    public String obtenerListaProblemas() {
        MapeoJson mapeoJson = new MapeoJson();
        // There is no failure branch: an empty table still answers code 1 with an empty list.
        List<Problemas> listaProblemas = problemasRepository.findAll();
        ProblemasResponse problemasResp = new ProblemasResponse();
        problemasResp.setListaProblemas(listaProblemas);
        problemasResp.setCodigoOperacion("1");
        problemasResp.setDescripcion("Operación exitosa.");

        String problemasResponse = mapeoJson.escrituraJson(problemasResp);
        return problemasResponse;
    }

    @Override
    public Problemas registrarProblema(Problemas problemas) {
        // Unlike the listing, this returns the entity that the repository gives back, not JSON,
        // and applies no checks first.
        return problemasRepository.save(problemas);
    }
}
