/*
 * Employee document stored in the empleados collection, with Lombok-generated accessors; id is the
 * Mongo key.
 */
package com.wellenor.appempresarial.entity.empleado;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * clase que se encarga de almacenar datos para la coleccion empleados
 */
@Data
@Document(collection = "empleados")
public class Empleado
{
    /**
     * ID MongoDB, distinto del idEmpleado que usa el login
     */
    @Id
    private String id;
    private String idEmpleado;
    /**
     * After registration the tests find a hash here that is neither the plain text nor its SHA1.
     */
    private String contrasena;
    private String nombre;
    private String apellidoPaterno;
    private String foto;
}
