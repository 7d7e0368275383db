/*
 * Stand-in de MongoDB: no es el servidor real. Le pasa el trabajo al backend en memoria de
 * mongo-java-server y escucha en localhost:27017, donde el cliente MongoDB del servicio busca por
 * omision. Los datos viven mientras corre. Iniciar: mvn -f stubs/pom.xml compile exec:java
 */
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {
    public static void main(String[] args) throws InterruptedException {
        MongoServer servidor = new MongoServer(new MemoryBackend());
        servidor.bind("localhost", 27017);
        System.out.println("MongoDB stand-in escuchando en localhost:27017");
        Thread.currentThread().join();
    }
}
