/*
 * Login reply that adds idEmpleado to the inherited code and description; tests expect it empty
 * after a wrong password.
 */
package com.wellenor.appempresarial.entity.empleado;

import com.wellenor.appempresarial.entity.ResponseTO;

import lombok.Data;

/**
 * Respuesta del login: el codigo de la operacion y el idEmpleado que inicio sesion.
 */
@Data
public class LoginResponse extends ResponseTO
{
    private String idEmpleado;
}
