package com.wellenor.appempresarial.entity.avisospersonales;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * AvisosPersonales Class
 *
 */
@Document(collection = "avisospersonales")
@Data
public class AvisosPersonales {

    /**
     * ID MongoDB
     */
    @Id
    private String idAvisoPersonal;

    /**
     * ID del Empleado
     */
    private String idEmpleado;
    
    
    /**
     * ID del Aviso General
     */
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
     * Etiqueta para el Estatus del aviso
     */
    private int status;
    
    /**
     * Constructor 
     */
    public AvisosPersonales(String idAvisoPersonal,
                                            String idEmpleado,
                                            String idAvisoGral,
                                            String tituloAviso, 
                                            String descripcionAviso,
                                            int status) {
        // idAvisoPersonal is the document _id, so null lets Spring Data MongoDB generate one on
        // insert. status is a primitive int and is never null: it reads 0 when built with the
        // empty constructor or when a stored document lacks the field.
        this.idAvisoPersonal = idAvisoPersonal;
        this.idEmpleado = idEmpleado;
        this.idAvisoGral = idAvisoGral;
        this.tituloAviso = tituloAviso;
        this.descripcionAviso = descripcionAviso;
        this.status = status;
    }
    
    /**
     * Constructor Vacio
     */
    public AvisosPersonales() {
    }

}
