/*
 * A Spring Data MongoDB repository for AvisosGenerales documents with String ids, which adds
 * nothing beyond the inherited CRUD operations.
 */
package com.wellenor.appempresarial.respositories;

import com.wellenor.appempresarial.entity.avisosgenerales.AvisosGenerales;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface AvisosGralesRepository extends MongoRepository<AvisosGenerales,String> {
    /**
     * This redeclares the inherited findAll, which still reads the whole collection into a List.
     */
    @Override
    List<AvisosGenerales> findAll();

}
