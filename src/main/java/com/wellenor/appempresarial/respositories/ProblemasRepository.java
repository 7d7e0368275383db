/*
 * A Spring Data MongoDB repository for Problemas documents with String ids, with no custom queries
 * of its own.
 */
package com.wellenor.appempresarial.respositories;

import com.wellenor.appempresarial.entity.problemas.Problemas;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ProblemasRepository extends MongoRepository<Problemas,String> {

    /**
     * This redeclared override keeps the inherited behaviour and loads every document in the
     * collection.
     */
    @Override
    List<Problemas> findAll();
}
