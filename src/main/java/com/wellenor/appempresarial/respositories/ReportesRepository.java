/*
 * A Spring Data MongoDB repository for Reportes documents with String ids, plus a lookup of all
 * reports for one employee.
 */
package com.wellenor.appempresarial.respositories;

import com.wellenor.appempresarial.entity.reportes.Reportes;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ReportesRepository extends MongoRepository<Reportes, String> {

    /**
     * Although the name starts with find, this returns a list, and the list is empty when the
     * employee has no reports.
     */
    List<Reportes>findReportesByIdEmpleado(String idEmpleado);
}
