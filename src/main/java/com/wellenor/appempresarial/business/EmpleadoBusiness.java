/*
 * Declares employee login, registration and profile lookup, each taking and returning text.
 */
package com.wellenor.appempresarial.business;

public interface EmpleadoBusiness {
    String loginEmpleado(String loginRequest);
    String registrarEmpleado(String empleadoRequest);
    String perfilEmpleado(String idEmpleado);
}
