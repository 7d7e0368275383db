/*
 * Answers report requests for employees as JSON strings. Listing reads stored reports through
 * ReportesRepository, copies each into a response item, and wraps the list with an operation code
 * and description before MapeoJson writes it out. Registration reads the incoming JSON into a
 * Reportes, gives it a new id from GeneradorId, saves it and acknowledges it with a ResponseTO.
 * Each method creates its own MapeoJson, so calls share nothing except the injected repository.
 */
package com.wellenor.appempresarial.business;

import com.wellenor.appempresarial.Utils.GeneradorId;
import com.wellenor.appempresarial.Utils.MapeoJson;
import com.wellenor.appempresarial.entity.ResponseTO;
import com.wellenor.appempresarial.entity.reportes.Reportes;
import com.wellenor.appempresarial.entity.reportes.ReportesListaResponse;
import com.wellenor.appempresarial.entity.reportes.ReportesResponse;
import com.wellenor.appempresarial.respositories.ReportesRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * clase que implementa los servicios de la clase ReportesBusiness
 */

@Service
public class ReportesImpl implements ReportesBusiness{

    @Autowired
    private ReportesRepository reportesRepository;

    @Override
    public String obtenerReportes(String idEmpleado) {
        MapeoJson mapeoJson = new MapeoJson();
        List<Reportes> reportesObtenidos;
        reportesObtenidos = reportesRepository.findReportesByIdEmpleado(idEmpleado);
        ReportesListaResponse reportesListaResponse = new ReportesListaResponse();
        List<ReportesResponse> listaResponse = new ArrayList<>();
        // Only idReporte, descripcionProblema and fechaReporte are copied into each item, so no
        // other Reportes field reaches the client.
        for (Reportes reportes : reportesObtenidos){
            ReportesResponse reportesResponse = new ReportesResponse();
            reportesResponse.setIdReporte(reportes.getIdReporte());
            reportesResponse.setDescripcionProblema(reportes.getDescripcionProblema());
            reportesResponse.setFechaReporte(reportes.getFechaReporte());
            listaResponse.add(reportesResponse);
        }
        // The empty case still sends an empty listaReportes, so the client always gets a list.
        // Nothing found gives code "6", and two stored reports give code "1" with a two-item list.
        if (listaResponse.isEmpty()){
            reportesListaResponse.setCodigoOperacion("6");
            reportesListaResponse.setDescripcion("No cuenta con reportes.");
            reportesListaResponse.setListaReportes(listaResponse);
            String reporteEmpleadoResponse = mapeoJson.escrituraJson(reportesListaResponse);
            return reporteEmpleadoResponse;
        }else {
            reportesListaResponse.setCodigoOperacion("1");
            reportesListaResponse.setDescripcion("Operación exitosa");
            reportesListaResponse.setListaReportes(listaResponse);
            String reporteEmpleadoResponse = mapeoJson.escrituraJson(reportesListaResponse);
            return reporteEmpleadoResponse;
        }
    }

    @Override
    public String registrarReporte(String reportesResquest) {
        MapeoJson mapeoJson = new MapeoJson();
        ResponseTO registroResponse = new ResponseTO();
        Reportes reporte;
        // lecturaJson is handed registroResponse, and the check below treats its code still being
        // null as the sign that the body was read.
        reporte = (Reportes) mapeoJson.lecturaJson(reportesResquest,Reportes.class,registroResponse);
        // A code already present means the body could not be used, so that response is returned
        // and no id is generated and nothing is saved.
        if (registroResponse.getCodigoOperacion()!=null){
            String reporteResponse = mapeoJson.escrituraJson(registroResponse);
            return reporteResponse;
        }

        GeneradorId generadorId = new GeneradorId();
        // The id is set here every time and replaces any idReporte the client sent before the
        // record is saved.
        reporte.setIdReporte(generadorId.generador());
        reportesRepository.save(reporte);

        registroResponse.setCodigoOperacion("1");
        registroResponse.setDescripcion("Reporte generado.");
        String reporteResponse = mapeoJson.escrituraJson(registroResponse);
        return reporteResponse;
    }
}
