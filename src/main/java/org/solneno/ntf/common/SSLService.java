package org.solneno.ntf.common;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.ws.Endpoint;

import org.globus.gsi.CertUtil;
import org.globus.gsi.OpenSSLKey;
import org.globus.gsi.bc.BouncyCastleOpenSSLKey;

/**
 * Implementation of SSL service module.
 * This class supports user certificates and proxy certificates (Globus).
 *
 */
public class SSLService implements ServiceModule{
	protected SSLContext sslCtx = null;
	protected HttpsServer httpsServer = null;

    /** Read CA certificates from file and directory. */
    protected static List<InputStream> getCerts(String CAFile, String CAPath) 
    																	throws FileNotFoundException, GeneralSecurityException{
    	// CAFile comes first, then the directory entries in listing order, which the platform
    	// leaves unspecified.
    	List<InputStream> caList = new ArrayList<InputStream>();
    	
		if(CAFile != null){
			caList.add(new FileInputStream(CAFile));
		}
		
		//Ignore empty paths
		if(CAPath != null && !CAPath.trim().equals("")){			
			File trustedCADir = new File(CAPath);
			// A path that is set but missing or not a directory is an error. A null or blank path
			// is simply skipped.
			if (!trustedCADir.exists() || !trustedCADir.isDirectory()) {
				throw new GeneralSecurityException("'" + CAPath + "' isn't valid CA certs directory");
			}
			for (File certFile : trustedCADir.listFiles()) {
				// Trusted CA certs end with extension .0
				if (certFile.getName().endsWith(".0") && certFile.isDirectory() == false) {
					caList.add(new FileInputStream(certFile));
				}
			}
		}
		return caList;
    }
    
    /** Duplicate input stream for reading twice. */
    protected ByteArrayInputStream duplicateStream(InputStream is) throws IOException{
    	// Copies all the data into memory and closes the source, so the key and the certificate
    	// can both be parsed from the same bytes.
		byte finBuff[] = is.readAllBytes();
		is.close();
		
		return new ByteArrayInputStream(finBuff);
    }
    
    /** Constructor for service client ( user key is provided).
     * 
     * @param CAFile - concatenated trusted CA certificates
     * @param CAPath - directory with trusted CA certificates (each certificate ends with '.0')
     * @param userCertKey - file with user credentials data (concatenated certificate and key). 
     * @param keyPassphrase - pass phrase to the private key (userCertKey)
     * @throws IOException - error(s) on trust/key store access occurred.
     * @throws GeneralSecurityException - certificates/key parsing errors occurred.
     */
	public SSLService(String CAFile, String CAPath, 
			String userCertKey, String keyPassphrase) 
					throws IOException, GeneralSecurityException{
		this(getCerts(CAFile, CAPath), new FileInputStream(userCertKey), keyPassphrase);
	}
	
	/** Constructor for service provider.
	 * @param CAFile - concatenated trusted CA certificates
     * @param CAPath - directory with trusted CA certificates (each certificate ends with '.0')
	 * @throws IOException - error(s) on trust/key store access occurred.
     * @throws GeneralSecurityException - certificates/key parsing errors occurred.
	 */
	public SSLService(String CAFile, String CAPath) 
			throws IOException, GeneralSecurityException{
		this(getCerts(CAFile, CAPath), null, null);
	}
	
    /** Constructor for service services.
     * @param caList - streams with trusted CA certificates
     * @param userCertKey - user credentials data (concatenated certificate and key), may be null.
     * @param keyPassphrase - pass phrase to the private key (userCertKey)     
     * @throws IOException - error(s) on trust/key store access occurred.
     * @throws GeneralSecurityException - certificates/key parsing errors occurred.
     */
    public SSLService(List<InputStream> caList, InputStream userCertKey,
            String keyPassphrase) throws IOException, GeneralSecurityException {
        
        // trust certificates
        KeyStore trustStore = KeyStore.getInstance("JKS");
        
        // Checked before any parsing, so an empty list fails here and never produces a context
        // that trusts no one.
        if(caList.size() == 0){
        	throw new GeneralSecurityException("No CA certs provided");
        }
        
        // A JKS store must be loaded, here as empty, before entries can be added. Otherwise
        // setCertificateEntry throws.
        trustStore.load(null);

        for(InputStream ins : caList){
        	X509Certificate cert = CertUtil.loadCertificate(ins);
        	ins.close();
        	// The subject DN is the alias, so if two CA certificates share a subject, only the
        	// last one read is kept.
        	trustStore.setCertificateEntry(cert.getSubjectDN().getName(), cert);        	
        }          
        
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509");
        tmf.init(trustStore);

        sslCtx = SSLContext.getInstance("TLS");
        if (userCertKey != null) {
            // key certificate
            KeyStore keyStore = KeyStore.getInstance("JKS");
            InputStream resetableIS = duplicateStream(userCertKey); //Reset user key stream

            // A ByteArrayInputStream can always go back to its mark, so after key parsing has
            // consumed the stream, the certificate is read from the start.
            resetableIS.mark(16385); // mark stream to allow double reading.
            
            // get private key
            OpenSSLKey key = new BouncyCastleOpenSSLKey(resetableIS);
            keyStore.load(null);

            // An encrypted key must be decrypted before getPrivateKey. A wrong pass phrase
            // surfaces as BadPaddingException and is rethrown with a clearer message.
            if (key.isEncrypted()) {
                if (keyPassphrase != null) {
                    try {
                    	key.decrypt(keyPassphrase);
                    } catch (BadPaddingException e) {
                        throw new GeneralSecurityException(
                                "Bad pass phrase or broken PEM file.", e);
                    }
                } else {
                    throw new GeneralSecurityException(
                            "Private key is encrypted but no pass phrase is provided.");
                }
            }

            PrivateKey pKey = key.getPrivateKey();
            
            // get user certificate
            resetableIS.reset();
            X509Certificate clientCert = CertUtil.loadCertificate(resetableIS);

            if(clientCert == null)
            	throw new GeneralSecurityException("Unable to load client certificate");
            
            // setup key store
            keyStore.setKeyEntry("userCert", pKey, "dummyPass".toCharArray(),
                    new X509Certificate[] { clientCert });
            
            KeyManagerFactory kmf = KeyManagerFactory
                    .getInstance("SunX509");
            // This password must match the one given to setKeyEntry, or the key manager cannot
            // recover the key.
            kmf.init(keyStore, "dummyPass".toCharArray());
            // init
            sslCtx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        } else {
            // With no key managers, this side presents no certificate of its own, and only the
            // trust checks apply.
            sslCtx.init(null, tmf.getTrustManagers(), null);
        }
    }
	
	/** @see ServiceModule#getProtocolName() */
	@Override
	public String getProtocolName() {
		return "https";
	}

	/** @see ServiceModule#init(String, Endpoint) */
	@Override
	public void init(String bindingAddress, Endpoint endpoint) throws IOException{		
		HttpsConfigurator configurator = new HttpsConfigurator(sslCtx);
				
		// Only the host and port are taken from the address. Any path is ignored, because the
		// endpoint is published at the root context.
		// Without a port in the address, the scheme's default port is used.
		URL bindURL = new URL(bindingAddress);
		int port = bindURL.getPort() == -1 ? bindURL.getDefaultPort() : bindURL.getPort();
		
		httpsServer = HttpsServer.create(new InetSocketAddress(bindURL.getHost(),port),port);
		httpsServer.setHttpsConfigurator(configurator);
		HttpContext httpContext = httpsServer.createContext("/");
		httpsServer.start();
		endpoint.publish(httpContext);
	}

	/** @see ServiceModule#destroy() */
	@Override
	public void destroy() {
		httpsServer.stop(0);
	}
}
