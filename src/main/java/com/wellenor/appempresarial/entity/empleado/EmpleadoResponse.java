/*
 * Response object extending ResponseTO with idEmpleado, nombre, apellidoPaterno, foto and a list
 * of AsistenciaResponse entries; Lombok generates accessors and both constructors.
 */
package com.wellenor.appempresarial.entity.empleado;

import com.wellenor.appempresarial.entity.ResponseTO;
import com.wellenor.appempresarial.entity.asistencias.AsistenciaResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor

public class EmpleadoResponse extends ResponseTO
{

    /**
     * Field order here fixes the all-args constructor's parameter order.
     */
    private String idEmpleado;
    private String nombre;
    private String apellidoPaterno;
    private String foto;
    private List<AsistenciaResponse> listaAsistencia;
}
