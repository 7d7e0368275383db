/*
 * Maps employee endpoints under /empleado onto EmpleadoBusiness. POST /login and POST /registro
 * forward the raw request body as a string, and GET /perfil/{idEmpleado} forwards the path id.
 * Each handler makes a single call and returns that string as the response, so login checks,
 * registration rules and the profile lookup all live in the business layer.
 */
package com.wellenor.appempresarial.controller;

import com.wellenor.appempresarial.business.EmpleadoBusiness;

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
 * clase que se encarga de dar las peticiones llamadas desde el fron-end para la clase empledo
 */

@RestController
@RequestMapping("/empleado")
public class EmpleadoController {

    private static final Logger log = LoggerFactory.getLogger(EmpleadoController.class);

    @Autowired
    private EmpleadoBusiness empleadoBusiness;


    /**
     * Metodo que se encarga del login de empleado
     * @param loginRequest
     * @return
     */
    @PostMapping("/login")
    public String loginEmpleado(@RequestBody String loginRequest){
        return empleadoBusiness.loginEmpleado(loginRequest);
    }

    /***
     * Metodo que se encarga del registro del empleado
     * @param empleadoRequest
     * @return
     */
    @PostMapping("/registro")
    public String registrarEmpleado(@RequestBody String empleadoRequest){
        return empleadoBusiness.registrarEmpleado(empleadoRequest);
    }

    /***
     * Metodo que se encarga de realizar la busqueda del empleado para el perfil
     * @param idEmpleado
     * @return
     */
    @GetMapping("/perfil/{idEmpleado}")
    public String obtenerPerfil(@PathVariable String idEmpleado){
        // The handler is named obtenerPerfil but calls perfilEmpleado. The path segment is passed
        // as is, so any string, even one that matches no employee, reaches the business method.
        return empleadoBusiness.perfilEmpleado(idEmpleado);
    }
}
