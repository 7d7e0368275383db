/*
 * A Spring Data MongoDB repository for AvisosPersonales documents, queried either by employee
 * alone or by an employee together with a general notice.
 */
package com.wellenor.appempresarial.respositories;

import com.wellenor.appempresarial.entity.avisospersonales.AvisosPersonales;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface AvisosPersonalesRepository extends MongoRepository<AvisosPersonales,String> {
    /**
     * The query comes from the method name, and an empty list means that the employee has no
     * documents.
     */
    List<AvisosPersonales>findAllByIdEmpleado(String idEmpleado);

    /**
     * This expects at most one match; it returns null when none is found, and Spring Data throws
     * when several match.
     */
    AvisosPersonales findAvisosPersonalesByIdEmpleadoAndIdAvisoGral(String idEmpleado,String idAvisoGral);

}
