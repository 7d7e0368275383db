/*
 * Common reply shape: an operation code string and a description, inherited by LoginResponse.
 */
package com.wellenor.appempresarial.entity;

import lombok.Data;

/**
 * clase base de las respuestas: codigo y descripcion de la operacion
 */
@Data
public class ResponseTO {

    private String codigoOperacion;
    private String descripcion;
}
