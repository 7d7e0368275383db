/*
 * Maps a document in the MongoDB collection "problemas" to an id and a description, with Lombok
 * accessors and hand-written constructors.
 */
package com.wellenor.appempresarial.entity.problemas;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Data
@Document("problemas")

public class Problemas 
{

    /**
     * Spring Data uses this field as the document id.
     */
    @Id
    private String idProblema;
    private String descripcionProblema;

    public Problemas(String idProblema, String descripcionProblema) {
        this.idProblema = idProblema;
        this.descripcionProblema = descripcionProblema;
    }

    public Problemas() {
    }
    
    
}
