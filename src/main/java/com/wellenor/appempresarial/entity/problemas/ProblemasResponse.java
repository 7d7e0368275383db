/*
 * Wraps a list of Problemas in a ResponseTO subtype; the constructor stores the list reference as
 * given, so null stays null.
 */
package com.wellenor.appempresarial.entity.problemas;

import com.wellenor.appempresarial.entity.ResponseTO;

import java.util.List;

import lombok.Data;

@Data

public class ProblemasResponse extends ResponseTO
{
    private List<Problemas>listaProblemas;

    public ProblemasResponse(List<Problemas> listaProblemas) {
        this.listaProblemas = listaProblemas;
    }

    public ProblemasResponse() {
    }

    

    
}
