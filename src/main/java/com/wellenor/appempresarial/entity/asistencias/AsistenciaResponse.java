/*
 * Carries only the attendance date back to the client, and Lombok supplies its accessors and
 * constructors.
 */
package com.wellenor.appempresarial.entity.asistencias;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * clase que se encarga de apoyar en la respuesta de asistencias
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AsistenciaResponse {

    private String fechaAsistencia;
}
