/*
 * Drives each HTTP endpoint through MockMvc against an in-memory MongoDB started once for the
 * whole class, then checks both the JSON reply and what the repositories hold afterwards. The
 * static server is bound before the Spring context starts, so its port can go into the Mongo URI,
 * and it is shut down after the last test. The database is dropped before every test, so data
 * seeded through a repository or an earlier request is seen only within the same test. The first
 * group covers one endpoint per test, and the second pins the numeric operation codes and edge
 * rules.
 */
package com.wellenor.appempresarial;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.wellenor.appempresarial.Utils.Hash;
import com.wellenor.appempresarial.entity.asistencias.Asistencia;
import com.wellenor.appempresarial.entity.avisosgenerales.AvisosGenerales;
import com.wellenor.appempresarial.entity.empleado.Empleado;
import com.wellenor.appempresarial.entity.problemas.Problemas;
import com.wellenor.appempresarial.entity.reportes.Reportes;
import com.wellenor.appempresarial.respositories.AsistenciaRepository;
import com.wellenor.appempresarial.respositories.AvisosGralesRepository;
import com.wellenor.appempresarial.respositories.AvisosPersonalesRepository;
import com.wellenor.appempresarial.respositories.EmpleadoRepository;
import com.wellenor.appempresarial.respositories.ProblemasRepository;
import com.wellenor.appempresarial.respositories.ReportesRepository;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Pruebas de cada servicio a traves de los controladores, con MongoDB en memoria (mongo-java-server).
 */
@SpringBootTest
@AutoConfigureMockMvc
class AppempresarialApplicationTests {

    /**
     * Static so that one server exists before the property source asks for its address and
     * outlives every test instance.
     */
    private static final MongoServer servidor = new MongoServer(new MemoryBackend());
    /**
     * Today's date as day-month-year with dashes; attendance dates are built from it because the
     * endpoint rejects an old date with code 12.
     */
    private static final String HOY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));

    /**
     * Runs before the application context is created, so the Mongo client connects to the
     * in-memory server.
     */
    @DynamicPropertySource
    static void mongo(DynamicPropertyRegistry registro) {
        // bind() with no host or port starts the server and returns the address it got; the URI
        // takes that port and names the database pruebas.
        InetSocketAddress direccion = servidor.bind();
        registro.add("spring.data.mongodb.uri", () -> "mongodb://localhost:" + direccion.getPort() + "/pruebas");
    }

    @AfterAll
    static void detener() {
        servidor.shutdown();
    }

    @Autowired MockMvc mvc;
    @Autowired MongoTemplate mongoTemplate;
    @Autowired EmpleadoRepository empleadoRepository;
    @Autowired AsistenciaRepository asistenciaRepository;
    @Autowired AvisosGralesRepository avisosGralesRepository;
    @Autowired AvisosPersonalesRepository avisosPersonalesRepository;
    @Autowired ProblemasRepository problemasRepository;
    @Autowired ReportesRepository reportesRepository;

    @BeforeEach
    void limpiar() {
        // Dropping the whole database clears every collection, so counts like hasSize(1) and the
        // first-query "vacia" path never see documents from another test.
        mongoTemplate.getDb().drop();
    }

    /**
     * Posts the string as a JSON body without checking it, which lets a test send text that is not
     * JSON.
     */
    private ResultActions enviar(String url, String json) throws Exception {
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private ResultActions registrarAna() throws Exception {
        return enviar("/empleado/registro",
                "{\"idEmpleado\":\"E1\",\"contrasena\":\"secreta\",\"nombre\":\"Ana\",\"apellidoPaterno\":\"Lopez\",\"foto\":\"Zm90bw==\"}");
    }

    /**
     * Builds the body by concatenation, so values must not contain quotes; coordenadas is appended
     * raw. For example, asistencia("E1", "f", HOY + " 08:00", EN_RANGO) sends foto f, today's date
     * at 08:00, and latitud 19.2965, longitud -99.186, while an empty coordenadas leaves both
     * fields out.
     */
    private ResultActions asistencia(String idEmpleado, String foto, String fecha, String coordenadas) throws Exception {
        return enviar("/asistencia", "{\"idEmpleado\":\"" + idEmpleado + "\",\"foto\":\"" + foto
                + "\",\"fechaAsistencia\":\"" + fecha + "\"" + coordenadas + "}");
    }

    /**
     * Coordinates the service accepts; moving latitud to 19.5 gives code 8 instead.
     */
    private static final String EN_RANGO = ",\"latitud\":19.2965,\"longitud\":-99.186";

    // Un servicio por prueba

    @Test
    void registraEmpleadoConContrasenaHasheada() throws Exception {
        registrarAna().andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.descripcion").value("Registro exitoso."));
        // Reads the stored document directly: the password must differ from both the plain text
        // and its SHA1, so registration does not store a bare SHA1.
        assertThat(empleadoRepository.findEmpleadoByIdEmpleado("E1"))
                .satisfies(e -> assertThat(e.getNombre()).isEqualTo("Ana"))
                .satisfies(e -> assertThat(e.getContrasena()).isNotEqualTo(Hash.sha1("secreta")))
                .satisfies(e -> assertThat(e.getContrasena()).isNotEqualTo("secreta"));
    }

    @Test
    void iniciaSesionConLaContrasenaCorrecta() throws Exception {
        registrarAna();
        // A correct password returns code 1 and echoes the id.
        enviar("/empleado/login", "{\"idEmpleado\":\"E1\",\"contrasena\":\"secreta\"}")
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.idEmpleado").value("E1"));
        // una contraseña guardada antes como SHA1 sigue sirviendo
        Empleado anterior = new Empleado();
        // Written straight to the repository, bypassing registration, so its password is a bare
        // SHA1 value and only the id and password are set.
        anterior.setIdEmpleado("E2");
        anterior.setContrasena(Hash.sha1("vieja"));
        empleadoRepository.save(anterior);
        enviar("/empleado/login", "{\"idEmpleado\":\"E2\",\"contrasena\":\"vieja\"}")
                .andExpect(jsonPath("$.codigoOperacion").value("1"));
    }

    @Test
    void perfilMuestraDatosYAsistencias() throws Exception {
        registrarAna();
        // Saved directly, so a fixed date that is not today skips the checks of the attendance
        // endpoint.
        asistenciaRepository.save(new Asistencia(null, "E1", "f", "01-12-2026 08:30", 19.2965, -99.186));
        // The profile combines the employee's fields with that employee's attendance list.
        mvc.perform(get("/empleado/perfil/E1"))
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.nombre").value("Ana"))
                .andExpect(jsonPath("$.apellidoPaterno").value("Lopez"))
                .andExpect(jsonPath("$.foto").value("Zm90bw=="))
                .andExpect(jsonPath("$.listaAsistencia[0].fechaAsistencia").value("01-12-2026 08:30"));
    }

    @Test
    void registraAsistenciaATiempo() throws Exception {
        // At 08:00 with in-range coordinates every check passes, and the description carries no
        // lateness note.
        asistencia("E1", "f", HOY + " 08:00", EN_RANGO)
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.descripcion").value("Asistencia registrada."));
        assertThat(asistenciaRepository.findAllByIdEmpleado("E1")).extracting(Asistencia::getFechaAsistencia)
                .containsExactly(HOY + " 08:00");
    }

    @Test
    void primeraConsultaCopiaLosAvisosGenerales() throws Exception {
        // A null id lets the save assign one, and the returned entity carries it for the
        // assertions below.
        AvisosGenerales general = avisosGralesRepository.save(new AvisosGenerales(null, "Junta", "Viernes a las 10"));
        // E1 has no personal notices yet, so this first query copies each general notice with
        // status 0 and reports "vacia" even though the list it returns is not empty.
        mvc.perform(get("/avisos/catalogo/E1"))
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.descripcion").value("Operación exitosa vacia."))
                .andExpect(jsonPath("$.listaAvisosPersonales[0].idAvisoGral").value(general.getIdAvisoGral()))
                .andExpect(jsonPath("$.listaAvisosPersonales[0].tituloAviso").value("Junta"))
                .andExpect(jsonPath("$.listaAvisosPersonales[0].status").value(0));
        assertThat(avisosPersonalesRepository.findAllByIdEmpleado("E1")).hasSize(1);
    }

    @Test
    void actualizaElEstatusDeUnAviso() throws Exception {
        AvisosGenerales general = avisosGralesRepository.save(new AvisosGenerales(null, "Junta", "Viernes a las 10"));
        // Creates the personal copy that the update needs; the reply is not checked.
        mvc.perform(get("/avisos/catalogo/E1"));
        // Setting status 1 returns the whole updated list and also changes the stored copy.
        enviar("/avisos/actualizar", "{\"idEmpleado\":\"E1\",\"idAvisoGral\":\"" + general.getIdAvisoGral() + "\",\"status\":1}")
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.listaAvisosPersonales[0].status").value(1));
        assertThat(avisosPersonalesRepository.findAvisosPersonalesByIdEmpleadoAndIdAvisoGral("E1", general.getIdAvisoGral())
                .getStatus()).isEqualTo(1);
    }

    @Test
    void listaLosProblemas() throws Exception {
        problemasRepository.save(new Problemas(null, "Sin internet"));
        mvc.perform(get("/problemas/lista"))
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.listaProblemas[0].descripcionProblema").value("Sin internet"));
    }

    @Test
    void guardaUnProblema() throws Exception {
        // Answers with the saved problem itself rather than a coded reply, so the test checks the
        // generated idProblema.
        enviar("/problemas/guardar", "{\"descripcionProblema\":\"Impresora sin toner\"}")
                .andExpect(jsonPath("$.idProblema").isNotEmpty())
                .andExpect(jsonPath("$.descripcionProblema").value("Impresora sin toner"));
        assertThat(problemasRepository.findAll()).extracting(Problemas::getDescripcionProblema)
                .containsExactly("Impresora sin toner");
    }

    @Test
    void listaLosReportesDelEmpleado() throws Exception {
        // Reports for two different employees, so the single result below shows that the list is
        // filtered by idEmpleado.
        reportesRepository.save(new Reportes("R1", "P1", "Sin internet", "01-12-2026", "E1"));
        reportesRepository.save(new Reportes("R2", "P1", "Sin internet", "01-12-2026", "E2"));
        mvc.perform(get("/reportes/listareportes/E1"))
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.listaReportes", hasSize(1)))
                .andExpect(jsonPath("$.listaReportes[0].idReporte").value("R1"))
                .andExpect(jsonPath("$.listaReportes[0].descripcionProblema").value("Sin internet"));
    }

    @Test
    void registraUnReporteConIdGenerado() throws Exception {
        // No idReporte is sent, and the stored report must still get a non-blank one.
        enviar("/reportes/registrar",
                "{\"idProblema\":\"P1\",\"descripcionProblema\":\"Sin internet\",\"fechaReporte\":\"01-12-2026\",\"idEmpleado\":\"E1\"}")
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.descripcion").value("Reporte generado."));
        assertThat(reportesRepository.findReportesByIdEmpleado("E1")).singleElement()
                .satisfies(r -> assertThat(r.getIdReporte()).isNotBlank())
                .satisfies(r -> assertThat(r.getDescripcionProblema()).isEqualTo("Sin internet"));
    }

    // Reglas de las que dependen los servicios

    @Test
    void loginRechazaContrasenaIncorrectaEIdDesconocido() throws Exception {
        registrarAna();
        // A known id with the wrong password gives code 3 and an idEmpleado that is empty, not
        // absent.
        enviar("/empleado/login", "{\"idEmpleado\":\"E1\",\"contrasena\":\"otra\"}")
                .andExpect(jsonPath("$.codigoOperacion").value("3"))
                .andExpect(jsonPath("$.idEmpleado").value(""));
        // An unknown id gives code 2, which is kept apart from a wrong password.
        enviar("/empleado/login", "{\"idEmpleado\":\"E9\",\"contrasena\":\"secreta\"}")
                .andExpect(jsonPath("$.codigoOperacion").value("2"));
    }

    @Test
    void registroRechazaIdExistenteYCuerpoQueNoEsJson() throws Exception {
        registrarAna();
        // A repeated id gives code 5, and a body that is not JSON still gets a JSON reply with
        // code 4; neither attempt adds a document.
        registrarAna().andExpect(jsonPath("$.codigoOperacion").value("5"));
        enviar("/empleado/registro", "no es json").andExpect(jsonPath("$.codigoOperacion").value("4"));
        assertThat(empleadoRepository.findAll()).hasSize(1);
    }

    @Test
    void asistenciaRechazaDatosInvalidos() throws Exception {
        // Each call breaks one rule: empty foto gives 9, empty date 11, an old date 12, missing
        // coordinates 7 and a latitude out of range 8.
        asistencia("E1", "", HOY + " 08:00", EN_RANGO).andExpect(jsonPath("$.codigoOperacion").value("9"));
        asistencia("E1", "f", "", EN_RANGO).andExpect(jsonPath("$.codigoOperacion").value("11"));
        asistencia("E1", "f", "01-01-2020 08:00", EN_RANGO).andExpect(jsonPath("$.codigoOperacion").value("12"));
        asistencia("E1", "f", HOY + " 08:00", "").andExpect(jsonPath("$.codigoOperacion").value("7"));
        asistencia("E1", "f", HOY + " 08:00", ",\"latitud\":19.5,\"longitud\":-99.186")
                .andExpect(jsonPath("$.codigoOperacion").value("8"));
        // None of the rejected attempts may leave a document.
        assertThat(asistenciaRepository.findAll()).isEmpty();
    }

    @Test
    void asistenciaSoloUnaVezAlDia() throws Exception {
        asistencia("E1", "f", HOY + " 08:00", EN_RANGO);
        // A second attendance on the same day gives code 10 and is not stored.
        asistencia("E1", "f", HOY + " 09:00", EN_RANGO).andExpect(jsonPath("$.codigoOperacion").value("10"));
        assertThat(asistenciaRepository.findAllByIdEmpleado("E1")).hasSize(1);
    }

    @Test
    void asistenciaDespuesDeLas915TieneRetardo() throws Exception {
        // 09:16 is still saved with code 1, but the description adds the lateness note; the test
        // name puts the limit at 09:15.
        asistencia("E1", "f", HOY + " 09:16", EN_RANGO)
                .andExpect(jsonPath("$.codigoOperacion").value("1"))
                .andExpect(jsonPath("$.descripcion").value("Asistencia registrada. Tienes retardo."));
    }

    @Test
    void segundaConsultaDeAvisosListaLosGuardados() throws Exception {
        avisosGralesRepository.save(new AvisosGenerales(null, "Junta", "Viernes a las 10"));
        mvc.perform(get("/avisos/catalogo/E1"));
        // The second query lists the saved copy as "llena" without copying it again.
        mvc.perform(get("/avisos/catalogo/E1"))
                .andExpect(jsonPath("$.descripcion").value("Operación exitosa llena."))
                .andExpect(jsonPath("$.listaAvisosPersonales", hasSize(1)));
        assertThat(avisosPersonalesRepository.findAllByIdEmpleado("E1")).hasSize(1);
    }

    @Test
    void empleadoSinReportes() throws Exception {
        // With no reports the reply is code 6, and listaReportes is an empty array that is present
        // rather than missing, as hasSize(0) requires.
        mvc.perform(get("/reportes/listareportes/E1"))
                .andExpect(jsonPath("$.codigoOperacion").value("6"))
                .andExpect(jsonPath("$.listaReportes", hasSize(0)));
    }
}
