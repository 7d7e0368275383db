/*
 * Forwards report requests under /reportes to ReportesBusiness. GET /listareportes/{idEmpleado}
 * lists one employee's reports, and POST /registrar stores a new report from the raw JSON body.
 * Both return the business layer's JSON string, which carries its own operation code, and the HTTP
 * layer adds nothing to it.
 */
package com.wellenor.appempresarial.controller;

import com.wellenor.appempresarial.business.ReportesBusiness;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/***
 * clase que se encarga de dar las peticiones llamadas desde el fron-end para la clase Reportes
 */
@RestController
@RequestMapping("/reportes")
public class ReportesController {

    private static final Logger log = LoggerFactory.getLogger(ReportesController.class);

    @Autowired
    ReportesBusiness reportesBusiness;

    /**
     * Metodo que se encarga de otorgar la lista de reportes de ese mismo empleado
     * @param idEmpleado
     * @return
     */
    @GetMapping("/listareportes/{idEmpleado}")
    public String obtenerListaReportes(@PathVariable String idEmpleado){
        return reportesBusiness.obtenerReportes(idEmpleado);
    }

    /**
     * Metodo para solicitar el registro de un reporte
     * @param reportesRequest
     * @return
     */
    @PostMapping("/registrar")
    public String registrarReportes(@RequestBody String reportesRequest){
        // Because the body stays a plain string, unreadable JSON reaches the business layer, which
        // answers it with its own response code rather than an HTTP error.
        return reportesBusiness.registrarReporte(reportesRequest);
    }
}
