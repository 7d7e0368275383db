/*
 * Declares fetching an employee's reports and registering a report, both as text.
 */
package com.wellenor.appempresarial.business;

public interface ReportesBusiness {
    String obtenerReportes(String idEmpleado);
    String registrarReporte(String reporteRequest);
}
