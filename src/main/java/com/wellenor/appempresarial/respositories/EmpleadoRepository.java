/*
 * A Spring Data MongoDB repository for Empleado documents with String ids, plus a single-result
 * lookup by idEmpleado.
 */
package com.wellenor.appempresarial.respositories;

import com.wellenor.appempresarial.entity.empleado.Empleado;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface EmpleadoRepository extends MongoRepository<Empleado,String> {

    /**
     * This queries the idEmpleado property and returns null when no document matches.
     */
    Empleado findEmpleadoByIdEmpleado(String idEmpleado);

}
