/*
 * Holds an idEmpleado and contrasena pair, with Lombok-generated accessors and constructors.
 */
package com.wellenor.appempresarial.entity.empleado;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor

public class LoginRequest 
{
    private String idEmpleado;
    private String contrasena;
    
    
}
