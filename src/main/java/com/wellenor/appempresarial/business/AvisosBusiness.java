/*
 * Declares listing an employee's notices and updating a notice's status, both as text.
 */
package com.wellenor.appempresarial.business;

public interface AvisosBusiness {
    String obtenerListaAvisos(String idEmpleado);
    String actualizarAvisos(String avisosPersonalesRequest);
}
