package com.wellenor.appempresarial.entity.avisosgenerales;

import com.wellenor.appempresarial.entity.ResponseTO;

import java.util.List;

import lombok.Data;

/**
 * AvisosGeneralesResponse Class
 *
 */
@Data
public class AvisosGeneralesResponse extends ResponseTO {
    /**
     * Lista tipo AvisosGenerales.class
     */
    private List<AvisosGenerales> listaAvisosGrales;

    /**
     * Constructor con la lista de avisos
     */
    public AvisosGeneralesResponse(List<AvisosGenerales> listaAvisosGrales) {
        // The list is kept as passed, not copied. The caller's later changes show in the response,
        // and null stays null.
        this.listaAvisosGrales = listaAvisosGrales;
    }
    
    /**
     * Constructor Vacio
     */
    public AvisosGeneralesResponse() { }
}
