package com.wellenor.appempresarial.entity.avisospersonales;

import com.wellenor.appempresarial.entity.ResponseTO;

import java.util.List;

import lombok.Data;

/**
 * AvisosPersonalesResponse Class
 *
 */
@Data
public class AvisosPersonalesResponse extends ResponseTO {

    /**
     * Lista tipo AvisosPersonales.class
     */
    private List<AvisosPersonales> listaAvisosPersonales;

    /**
     * Constructor con la lista de avisos
     */
    public AvisosPersonalesResponse(List<AvisosPersonales> listaAvisosPersonales) {
        // The list reference is kept as passed, not copied. The caller's later changes show here,
        // and a null list stays null.
        this.listaAvisosPersonales = listaAvisosPersonales;
    }
    
    /**
     * Constructor Vacio
     */
    public AvisosPersonalesResponse() {
        
    }
}
