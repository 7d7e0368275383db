/*
 * Wraps a list of ReportesResponse in a ResponseTO subtype; Lombok adds the no-arg constructor and
 * accessors, while the list constructor stores the reference unchanged.
 */
package com.wellenor.appempresarial.entity.reportes;

import com.wellenor.appempresarial.entity.ResponseTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor

public class ReportesListaResponse extends ResponseTO 
{
    
    private List<ReportesResponse> listaReportes;

    public ReportesListaResponse(List<ReportesResponse> listaReportes) {
        this.listaReportes = listaReportes;
    }

   
    

    
}
