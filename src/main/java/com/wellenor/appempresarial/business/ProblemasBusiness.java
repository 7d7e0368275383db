/*
 * Declares listing problems as text and saving a problem entity, which is returned.
 */
package com.wellenor.appempresarial.business;

import com.wellenor.appempresarial.entity.problemas.Problemas;

public interface ProblemasBusiness {
    String obtenerListaProblemas();
    Problemas registrarProblema(Problemas problemas);
}
