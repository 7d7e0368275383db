/*
 * Exposes POST /asistencia, which takes the raw JSON body as a string, writes a log line and
 * passes the body unchanged to AsistenciasBusiness.registrarAsistencia. The string the business
 * layer builds is returned as the response body, and no parsing or validation happens in this
 * class.
 */
package com.wellenor.appempresarial.controller;

import com.wellenor.appempresarial.business.AsistenciasBusiness;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  clase que se encarga de dar las peticiones llamadas desde el fron-end para la clase Asistencias
 */

@RestController
@RequestMapping("/asistencia")
public class AsistenciasController {

    private static final Logger log = LoggerFactory.getLogger(AsistenciasController.class);
    @Autowired
    AsistenciasBusiness asistenciasBusiness;

    /**
     * Metodo que se encarga de registrar la asistencia del empleado
     * @param asistenciaRequest
     * @return
     */
    @PostMapping
    public String registrarAsistencia(@RequestBody String asistenciaRequest){
        // The log line is written for every request before delegation and contains none of the
        // request content.
        log.info("registro asistencia-------------------------");
        return asistenciasBusiness.registrarAsistencia(asistenciaRequest);
    }
}
