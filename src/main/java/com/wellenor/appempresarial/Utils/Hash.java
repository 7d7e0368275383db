package com.wellenor.appempresarial.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Hash {
    private static final Logger log = LoggerFactory.getLogger(Hash.class);
    public static String getHash(String contrasena, String hashType){
        try {
            MessageDigest md = MessageDigest.getInstance(hashType);
            byte[] array = md.digest(contrasena.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i)
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
            return sb.toString();
        }catch(NoSuchAlgorithmException e) {
            log.info("Error de Hasheo");
            e.printStackTrace();
            return null;
        }
    }

    public static String md5(String contrasena){
        return getHash(contrasena, "MD5");
    }

    public static String sha1(String contrasena){
        return getHash(contrasena, "SHA1");
    }
}
