/*
 * Maps a document in the MongoDB collection "reportes" that records one reported problem, keeping
 * idProblema alongside its own descripcionProblema, the reporting idEmpleado and fechaReporte.
 */
package com.wellenor.appempresarial.entity.reportes;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Data
@Document("reportes")

public class Reportes 
{

    @Id
    private String idReporte;
    private String idProblema;
    private String descripcionProblema;
    /**
     * Held as plain text, so no date format is checked here.
     */
    private String fechaReporte;
    private String idEmpleado;

    public Reportes(String idReporte, String idProblema, String descripcionProblema, String fechaReporte, String idEmpleado) {
        this.idReporte = idReporte;
        this.idProblema = idProblema;
        this.descripcionProblema = descripcionProblema;
        this.fechaReporte = fechaReporte;
        this.idEmpleado = idEmpleado;
    }

    public Reportes() {
    }   
    
    
}
