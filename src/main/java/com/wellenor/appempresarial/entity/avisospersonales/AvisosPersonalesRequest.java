package com.wellenor.appempresarial.entity.avisospersonales;

import lombok.Data;

/**
 * AvisosPersonalesRequest Class
 *
 */
@Data
public class AvisosPersonalesRequest {

    /**
     * ID del Empleado
     */
    private String idEmpleado;
    
    /**
     * ID del Aviso General
     */
    private String idAvisoGral;
    
    /**
     * Etiqueta para el Estatus del aviso
     */
    private int status;

    /**
     * Constructor
     */
    public AvisosPersonalesRequest(String idEmpleado, 
                                                    String idAvisoGral,
                                                    int status) {
        
        // Unlike AvisosPersonales, the request carries no title or description. status is a
        // primitive int, so an object left unset or built empty reads 0, never null.
        this.idEmpleado = idEmpleado;
        this.idAvisoGral = idAvisoGral;
        this.status = status;
        
    }
    
    /**
     * Constructor Vacio
     */
    public AvisosPersonalesRequest() {
    }
}
