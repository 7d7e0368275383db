/*
 * Decodes a Base64 string with Commons Codec and turns the bytes into text, printing the raw bytes
 * and the decoded pair to standard output.
 */
package com.wellenor.appempresarial.Utils;

import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;

public class DecodeBase64 {
    public String decodificar(String base64){
        // primero transformar el base64 String en un byte array
        byte[] byteArray = Base64.decodeBase64(base64.getBytes());
        // imprimir
        System.out.println(Arrays.toString(byteArray));
        // byte array a String
        String decodedString = new String(byteArray);
        // imprimir
        System.out.println(base64 + " = " + decodedString);
        return decodedString;
    }

}
