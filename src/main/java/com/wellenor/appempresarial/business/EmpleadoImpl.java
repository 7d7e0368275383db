/*
 * Handles employee login, registration and profile lookup, and each method takes and returns JSON
 * text through MapeoJson. Registration stores the password as a PBKDF2 string from Hash.pbkdf2.
 * Login checks it with Hash.verificar, which also accepts older unsalted SHA1 hex values. Every
 * answer carries a codigoOperacion: 1 for success, 2 for an unknown id, 3 for a wrong password, 5
 * for a duplicate id, or the parse-failure code that MapeoJson sets.
 */
package com.wellenor.appempresarial.business;

import com.wellenor.appempresarial.Utils.Hash;
import com.wellenor.appempresarial.Utils.MapeoJson;
import com.wellenor.appempresarial.entity.ResponseTO;
import com.wellenor.appempresarial.entity.asistencias.Asistencia;
import com.wellenor.appempresarial.entity.asistencias.AsistenciaResponse;
import com.wellenor.appempresarial.entity.empleado.Empleado;
import com.wellenor.appempresarial.entity.empleado.EmpleadoResponse;
import com.wellenor.appempresarial.entity.empleado.LoginRequest;
import com.wellenor.appempresarial.entity.empleado.LoginResponse;
import com.wellenor.appempresarial.respositories.AsistenciaRepository;
import com.wellenor.appempresarial.respositories.EmpleadoRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmpleadoImpl implements EmpleadoBusiness{

    private static final Logger log = LoggerFactory.getLogger(EmpleadoImpl.class);

    @Autowired
    private EmpleadoRepository empleadoRepository;

    @Autowired
    private AsistenciaRepository asistenciaRepository;

    @Override
    public String loginEmpleado(String loginRequest) {
        MapeoJson mapeoJson = new MapeoJson();
        ResponseTO registroResponse = new ResponseTO();
        LoginResponse loginResponse = new LoginResponse();

        LoginRequest empleadoLogin = (LoginRequest) mapeoJson.lecturaJson(loginRequest, LoginRequest.class, registroResponse);
        if(registroResponse.getCodigoOperacion() != null){
            String empleadoResponse = mapeoJson.escrituraJson(registroResponse);
            return empleadoResponse;
        }
        // Looked up by the id in the request; a null result ends the login with code 2.
        Empleado empleadoEncontrado = empleadoRepository.findEmpleadoByIdEmpleado(empleadoLogin.getIdEmpleado());
        String contrasena = empleadoLogin.getContrasena();

        if(empleadoEncontrado == null){
            loginResponse.setCodigoOperacion("2");
            loginResponse.setDescripcion("ID no válido.");
            // Failure responses carry an empty id; the requested id is sent back only on the
            // success branch.
            loginResponse.setIdEmpleado("");

            String empleadoResponse = mapeoJson.escrituraJson(loginResponse);
            return empleadoResponse;
        }
        if(!empleadoEncontrado.equals(null)) {
            // verificar returns false when either password is null, so a request without
            // contrasena is treated as not matching.
            if(Hash.verificar(contrasena, empleadoEncontrado.getContrasena())){
                loginResponse.setIdEmpleado(empleadoLogin.getIdEmpleado());
                loginResponse.setCodigoOperacion("1");
                loginResponse.setDescripcion("Inicio de sesión exitoso.");

                String empleadoResponse = mapeoJson.escrituraJson(loginResponse);
                return empleadoResponse;
            }
            else if (contrasena != empleadoEncontrado.getContrasena()){
                loginResponse.setCodigoOperacion("3");
                loginResponse.setDescripcion("Contraseña incorrecta.");
                loginResponse.setIdEmpleado("");

                String empleadoResponse = mapeoJson.escrituraJson(loginResponse);
                return empleadoResponse;
            }
        }
        return "NO ELSE NI IF";
    }

    @Override
    public String registrarEmpleado(String empleadoRequest) {
        MapeoJson mapeoJson = new MapeoJson();
        ResponseTO registroResponse = new ResponseTO();

        // Jackson maps the request straight onto the entity that gets saved, so every field the
        // JSON supplies is stored, including the password before it is replaced below.
        Empleado empleado = (Empleado) mapeoJson.lecturaJson(empleadoRequest, Empleado.class, registroResponse);
        if(registroResponse.getCodigoOperacion() != null){
            String empleadoResponse = mapeoJson.escrituraJson(registroResponse);
            return empleadoResponse;
        }

        // Ids are unique through this lookup: an existing employee with the same id stops
        // registration with code 5, and nothing is saved.
        Empleado empleadoExistente = empleadoRepository.findEmpleadoByIdEmpleado(empleado.getIdEmpleado());
        if(empleadoExistente == null){
            String contrasena = empleado.getContrasena();
            // The plain password is replaced by its salted PBKDF2 encoding before saving, and
            // verificar later checks logins against that encoding.
            empleado.setContrasena(Hash.pbkdf2(contrasena));
            empleadoRepository.save(empleado);

            registroResponse.setCodigoOperacion("1");
            registroResponse.setDescripcion("Registro exitoso.");

            String empleadoResponse = mapeoJson.escrituraJson(registroResponse);
            return empleadoResponse;
        }
        else if(!empleadoExistente.equals(null)){
            registroResponse.setCodigoOperacion("5");
            registroResponse.setDescripcion("ID ya existente.");

            String empleadoResponse = mapeoJson.escrituraJson(registroResponse);
            return empleadoResponse;
        }
        return "NO ELSE NI IF";
    }

    @Override
    public String perfilEmpleado(String idEmpleado) {
        MapeoJson mapeoJson = new MapeoJson();
        Empleado empleadoObtenido = empleadoRepository.findEmpleadoByIdEmpleado(idEmpleado);
        EmpleadoResponse empleadoPerfil = new EmpleadoResponse();
        if(empleadoObtenido == null){
            empleadoPerfil.setCodigoOperacion("2");
            empleadoPerfil.setDescripcion("ID no válido.");
            String empleadoResponse = mapeoJson.escrituraJson(empleadoPerfil);
            return empleadoResponse;
        }
        // Only id, nombre, apellidoPaterno and foto are copied from the entity, so the stored
        // password is not set on the response.
        empleadoPerfil.setIdEmpleado(empleadoObtenido.getIdEmpleado());
        empleadoPerfil.setNombre(empleadoObtenido.getNombre());
        empleadoPerfil.setApellidoPaterno(empleadoObtenido.getApellidoPaterno());
        empleadoPerfil.setFoto(empleadoObtenido.getFoto());

        // Each attendance is reduced to its timestamp string; an employee with no attendances gets
        // an empty list.
        List<Asistencia> lista = asistenciaRepository.findAllByIdEmpleado(idEmpleado);
        List<AsistenciaResponse> listaResponse = new ArrayList<>();
        for(Asistencia asistencia: lista){
            AsistenciaResponse asistenciaResponse = new AsistenciaResponse();
            asistenciaResponse.setFechaAsistencia(asistencia.getFechaAsistencia());
            listaResponse.add(asistenciaResponse);
        }
        empleadoPerfil.setListaAsistencia(listaResponse);
        empleadoPerfil.setCodigoOperacion("1");
        empleadoPerfil.setDescripcion("Operación exitosa.");

        String empleadoResponse = mapeoJson.escrituraJson(empleadoPerfil);
        return empleadoResponse;
    }
}
