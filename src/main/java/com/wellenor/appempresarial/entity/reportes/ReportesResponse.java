/*
 * Carries three of the Reportes fields (idReporte, descripcionProblema and fechaReporte) and omits
 * idProblema and idEmpleado; it is not a ResponseTO and is nested in ReportesListaResponse.
 */
package com.wellenor.appempresarial.entity.reportes;

import lombok.Data;

@Data

public class ReportesResponse 
{
    
    private String idReporte;
    private String descripcionProblema;
    private String fechaReporte;

    public ReportesResponse(String idReporte, String descripcionProblema, String fechaReporte) {
        this.idReporte = idReporte;
        this.descripcionProblema = descripcionProblema;
        this.fechaReporte = fechaReporte;
    }

    public ReportesResponse() {
    }

    

    
}
