/*
 * Declares attendance registration from a JSON request, returning the response text.
 */
package com.wellenor.appempresarial.business;

public interface AsistenciasBusiness {
    String registrarAsistencia(String asistenciaRequest);
}
