/*
 * Converts between JSON text and objects, creating a new Jackson ObjectMapper on every call.
 * Reading reports a parse failure by writing code 4 and a message into the caller's ResponseTO,
 * and callers check that code before they use the result. Writing returns an empty string if
 * serialization fails.
 */
package com.wellenor.appempresarial.Utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.wellenor.appempresarial.entity.ResponseTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapeoJson {
    private static final Logger log = LoggerFactory.getLogger(MapeoJson.class);
    public <T> Object lecturaJson(String jsonRecibido, Class< T > claseRecibida, ResponseTO responseGenerico){
        ObjectMapper mapper = new ObjectMapper();
        // With no response holder, a parse failure returns this placeholder Object; with a holder,
        // it returns null.
        Object objetoLeido = new Object();
        try {
            objetoLeido = mapper.readValue(jsonRecibido, claseRecibida);
        } catch (JsonProcessingException e) {
            if(responseGenerico != null){
                responseGenerico.setCodigoOperacion("4");
                responseGenerico.setDescripcion("Error conexión. Inténtalo más tarde.");
                objetoLeido = null;
            }
        }
        return objetoLeido;
    }

    public <T> Object lecturaJson(String jsonRecibido, Class< T > claseRecibida){
        return lecturaJson(jsonRecibido, claseRecibida, null);
    }


    public String escrituraJson(Object objetoResponse){
        ObjectMapper mapper = new ObjectMapper();
        String objetoEscrito = new String();
        try {
            objetoEscrito = mapper.writeValueAsString(objetoResponse);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return objetoEscrito;
    }
}
