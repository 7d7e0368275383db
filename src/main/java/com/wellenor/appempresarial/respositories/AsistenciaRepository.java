/*
 * A Spring Data MongoDB repository for Asistencia documents with String ids, which adds a lookup
 * of every record belonging to one employee.
 */
package com.wellenor.appempresarial.respositories;

import com.wellenor.appempresarial.entity.asistencias.Asistencia;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface AsistenciaRepository extends MongoRepository<Asistencia,String> {

    /**
     * Spring Data builds this query from the method name by matching idEmpleado exactly, and it
     * returns an empty list when nothing matches.
     */
    List<Asistencia>findAllByIdEmpleado(String idEmpleado);

}
