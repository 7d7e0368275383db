package com.wellenor.appempresarial.entity.avisosgenerales;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * AvisosGenerales Class
 *
 */
@Document(collection = "avisosgenerales")
@Data
public class AvisosGenerales {

    /**
     * ID MongoDB
     */
    @Id
    private String idAvisoGral;

    /**
     * Etiqueta para el Titulo del Aviso
     */
    private String tituloAviso;

    /**
     * Etiqueta para la Descripcion del Aviso
     */
    private String descripcionAviso;
    
    /**
     * Constructor AvisosGenerales.class
     */
    public AvisosGenerales(String idAvisoGral,
                                              String tituloAviso, 
                                              String descripcionAviso) {
        // idAvisoGral is stored as the document _id. A null value lets Spring Data MongoDB
        // generate one on insert, while an existing id makes a save replace that document.
        this.idAvisoGral = idAvisoGral;
        this.tituloAviso = tituloAviso;
        this.descripcionAviso = descripcionAviso;
    }
    
    /**
     * Constructor Vacio
     */
    public AvisosGenerales() {
    }

}
