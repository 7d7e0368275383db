/*
 * Routes notice requests under /avisos to AvisosBusiness without touching the data. GET
 * /avisos/catalogo/{idEmpleado} passes the path segment as the employee id, and POST
 * /avisos/actualizar passes the raw JSON body as a string. Both return whatever string the
 * business layer builds, so parsing, error codes and the response shape are decided there.
 */
package com.wellenor.appempresarial.controller;

import com.wellenor.appempresarial.business.AvisosBusiness;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  clase que se encarga de dar las peticiones llamadas desde el fron-end para la clase avisos
 */

@RestController
@RequestMapping("/avisos")
public class AvisosController {

    private static final Logger log = LoggerFactory.getLogger(AvisosController.class);

    @Autowired
    AvisosBusiness avisosBusiness;

    /**
     * Metodo que se le envia el codigo del empleado regresa la lista de avisos del empleado
     * @param idEmpleado
     * @return
     */
    @GetMapping("/catalogo/{idEmpleado}")
    public String obtenerListaAvisos(@PathVariable String idEmpleado){
        return avisosBusiness.obtenerListaAvisos(idEmpleado);
    }

    /**
     * Metodo que se encarga de actualizar si ese aviso ya ha sido consultado.
     * @param avisosPersonalesRequest
     * @return
     */
    @PostMapping("/actualizar")
    public String actualizarAvisos(@RequestBody String avisosPersonalesRequest){
        // The body is not bound to a type here, so malformed JSON still reaches the business layer
        // instead of being rejected by Spring.
        return avisosBusiness.actualizarAvisos(avisosPersonalesRequest);
    }
}
