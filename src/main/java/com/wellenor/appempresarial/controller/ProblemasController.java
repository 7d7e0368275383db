/*
 * Serves the problem catalogue under /problemas. GET /lista returns the business layer's string
 * unchanged. POST /guardar works differently from the other controllers: Spring binds the JSON
 * body straight into a Problemas object and serializes the Problemas that registrarProblema
 * returns.
 */
package com.wellenor.appempresarial.controller;

import com.wellenor.appempresarial.business.ProblemasBusiness;
import com.wellenor.appempresarial.entity.problemas.Problemas;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  clase que se encarga de dar las peticiones llamadas desde el fron-end para la clase Problemas
 */

@RestController
@RequestMapping("/problemas")
public class ProblemasController {

    private static final Logger log = LoggerFactory.getLogger(ProblemasController.class);

    @Autowired
    ProblemasBusiness problemasBusiness;

    /**
     * Metodo para obtener todos los problemas reportados
     * @return
     */
    @GetMapping("/lista")
    public String obtenerListaProblemas(){
        return problemasBusiness.obtenerListaProblemas();
    }

    /**
     * Metodo para guarda problemas reportados
     * @param problemas
     * @return
     */
    @PostMapping("/guardar")
    public Problemas guardarProblemas(@RequestBody Problemas problemas){
        // Spring binds the body before this method runs, so JSON that cannot be mapped to
        // Problemas is rejected by Spring and never reaches problemasBusiness.
        return problemasBusiness.registrarProblema(problemas);
    }
}
