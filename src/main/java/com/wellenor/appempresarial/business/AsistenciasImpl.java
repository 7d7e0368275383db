/*
 * Validates and stores an employee's daily check-in sent as JSON, and answers with a serialized
 * ResponseTO whose codigoOperacion gives the outcome. The checks run in a fixed order, and the
 * first one that fails returns at once: parse error, missing photo, missing or malformed
 * timestamp, a date other than today, a record already made today, missing coordinates, then
 * coordinates outside a fixed rectangle. A request is saved only if it passes every check.
 */
package com.wellenor.appempresarial.business;

import com.wellenor.appempresarial.Utils.MapeoJson;
import com.wellenor.appempresarial.entity.ResponseTO;
import com.wellenor.appempresarial.entity.asistencias.Asistencia;
import com.wellenor.appempresarial.respositories.AsistenciaRepository;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AsistenciasImpl implements AsistenciasBusiness {
    private static final Logger log = LoggerFactory.getLogger(AsistenciasImpl.class);

    @Autowired
    AsistenciaRepository asistenciaRepository;

    @Override
    public String registrarAsistencia(String asistenciaRequest) {
        MapeoJson mapeoJson = new MapeoJson();
        ResponseTO registroResponse = new ResponseTO();

        // lecturaJson signals a parse failure only by setting a code on registroResponse, so that
        // code is tested before asistencia is used.
        Asistencia asistencia = (Asistencia) mapeoJson.lecturaJson(asistenciaRequest, Asistencia.class, registroResponse);

        if(registroResponse.getCodigoOperacion() != null){
            String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
            return asistenciaResponse;
        }
        // Loaded before the other checks and used later for the duplicate check against today's
        // date.
        List<Asistencia> listaAsistencia = asistenciaRepository.findAllByIdEmpleado(asistencia.getIdEmpleado());

        if(asistencia.getFoto() == null || asistencia.getFoto().isEmpty()){
            registroResponse.setCodigoOperacion("9");
            registroResponse.setDescripcion("Foto no encontrada.");
            String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
            return asistenciaResponse;
        }

        if(asistencia.getFechaAsistencia() == null || asistencia.getFechaAsistencia().isEmpty()){
            registroResponse.setCodigoOperacion("11");
            registroResponse.setDescripcion("Fecha de asistencia vacía.");
            String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
            return asistenciaResponse;
        }

        // "dd-MM-yyyy HH:mm": la hora se lee de las posiciones 11 a 16
        if(!asistencia.getFechaAsistencia().matches(".{11}([01]\\d|2[0-3]):[0-5]\\d.*")){
            registroResponse.setCodigoOperacion("11");
            registroResponse.setDescripcion("Fecha de asistencia inválida.");
            String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
            return asistenciaResponse;
        }

        String fechaActual = asistencia.getFechaAsistencia().substring(0,10);
        String horaActual = asistencia.getFechaAsistencia().substring(11,16);

        // LocalDate.now() uses the server's default time zone, so "today" means the server's date.
        // Formatting it with the same dd-MM-yyyy pattern allows a plain string comparison.
        LocalDate date = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        // Check-in cutoff. isBefore is strict, so 09:14 is on time and exactly 09:15 counts as
        // late.
        LocalTime timeVal = LocalTime.parse("09:15");
        LocalTime timeActual = LocalTime.parse(horaActual);

        String fechaSistema = formatter.format(date);

        if (!fechaSistema.equals(fechaActual)){
            registroResponse.setCodigoOperacion("12");
            registroResponse.setDescripcion("La fecha que ingresas no es del día de hoy.");
            String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
            return asistenciaResponse;
        }
        
        // Records saved by this method passed the pattern check, so they hold at least ten
        // characters. Any record from today blocks a second check-in with code 10.
        for (Asistencia encontrarAsistencia: listaAsistencia) {
            if (encontrarAsistencia.getFechaAsistencia().substring(0,10).equals(fechaActual)){
                registroResponse.setCodigoOperacion("10");
                registroResponse.setDescripcion("Ya registraste tu asistencia de este día.");
                String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
                return asistenciaResponse;
            }
        }

        // Latitud and longitud are objects that can be missing from the JSON; if either one is
        // missing, the answer is code 7.
        if(asistencia.getLatitud() != null && asistencia.getLongitud() != null){
            // Each bound is inclusive, so a point lying exactly on an edge of the rectangle is
            // accepted.
            if (asistencia.getLatitud() <= 19.297391 && asistencia.getLatitud() >= 19.29597 && asistencia.getLongitud() >= -99.186811 && asistencia.getLongitud() <= -99.185474){
                if (timeActual.isBefore(timeVal)){
                    asistenciaRepository.save(asistencia);
                    registroResponse.setCodigoOperacion("1");
                    registroResponse.setDescripcion("Asistencia registrada.");
                    String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
                    return asistenciaResponse;
                }
                else{
                    // A late check-in is still saved and still answers code 1; only the
                    // description is different.
                    asistenciaRepository.save(asistencia);
                    registroResponse.setCodigoOperacion("1");
                    registroResponse.setDescripcion("Asistencia registrada. Tienes retardo.");
                    String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
                    return asistenciaResponse;
                }
            }
            else{
                registroResponse.setCodigoOperacion("8");
                registroResponse.setDescripcion("Asistencia no registrada. No te encuentras en el rango.");
                String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
                return asistenciaResponse;
            }
        }
        else{
            registroResponse.setCodigoOperacion("7");
            registroResponse.setDescripcion("Coordenas inválidas.");
            String asistenciaResponse = mapeoJson.escrituraJson(registroResponse);
            return asistenciaResponse;
        }
    }
}
