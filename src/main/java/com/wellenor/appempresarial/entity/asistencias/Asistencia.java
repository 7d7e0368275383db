/*
 * Stores one attendance record in the MongoDB collection asistencias, keyed by idAsistencia, with
 * the employee id, a photo, the date as a string and the coordinates. Lombok generates the
 * accessors and both constructors.
 */
package com.wellenor.appempresarial.entity.asistencias;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * clase que se encarga de almacenar datos para la coleccion asistencias
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@Document(collection = "asistencias")
public class Asistencia {
    @Id
    private String idAsistencia;
    private String idEmpleado;
    private String foto;
    private String fechaAsistencia;
    private Double latitud;
    private Double longitud;
}
