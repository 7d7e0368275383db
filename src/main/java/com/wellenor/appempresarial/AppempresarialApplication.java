/*
 * Starts the Spring Boot application from the command line. A RuntimeException thrown during
 * startup is caught and its stack trace is printed to standard error.
 */
package com.wellenor.appempresarial;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AppempresarialApplication {
	private static final Logger log = LoggerFactory.getLogger(AppempresarialApplication.class);
	public static void main(String[] args) {
		try{
			SpringApplication.run(AppempresarialApplication.class, args);
		}
		catch(RuntimeException e){
			e.printStackTrace();
		}
	}

}
