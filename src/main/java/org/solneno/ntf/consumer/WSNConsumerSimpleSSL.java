package org.solneno.ntf.consumer;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.ws.Endpoint;

import org.solneno.ntf.consumer.jaxws.NotificationConsumerImpl;

/**
 * Simple SSL implementation of the {@link WSNConsumer} interface.
 * Listens on HTTPS-protected URL specified when creating consumer instance.
 */
public class WSNConsumerSimpleSSL implements WSNConsumer
{
	/**
	 * Key for system property, used to create fixed number of threads created for serving incoming notifications.
	 */
	public final static String FIXED_THREAD_POOL_COUNT = "qcg.ntf.fixed.thread.pool.count" ;

	/**
	 * Local web service endpoint.
	 */
	private Endpoint endpoint ;
	/**
	 * String representation of endpoint address.
	 */
	private String bindAddress ;
	/**
	 * Flag indicating if consumer is listening.
	 */
	private boolean listening = false ;
	/**
	 * JAXB context for unmarshalling notifications. 
	 */
	private JAXBContext jaxbContext ;
	/**
	 * Path to keystore.
	 */
	private String keyFile = null;
	/**
	 * A password to keystore.
	 */
	private String keyPass = null;
	/**
	 * Path to truststore.
	 */
	private String trustFile = null;
	/**
	 * HTTPS server the endpoint is published on, stopped by stopListening.
	 */
	private HttpsServer httpsServer = null;
	
	public WSNConsumerSimpleSSL(String bindAddress, String keyFile, String keyPass, String trustFile)throws JAXBException, UnknownHostException {
		this(bindAddress, null, keyFile, keyPass, trustFile);
	}
	
	/**
	 * The key and trust files are first read in startListening, so a wrong path or password
	 * surfaces there, not here.
	 */
	public WSNConsumerSimpleSSL(String bindAddress, String messagesContextPath, String keyFile, String keyPass, String trustFile) throws JAXBException, UnknownHostException {
		this.bindAddress = bindAddress;
		this.keyFile = keyFile;
		this.keyPass = keyPass;
		this.trustFile = trustFile;
		
		if (messagesContextPath != null)
			this.jaxbContext = JAXBContext.newInstance(messagesContextPath);
	}
	@Override
	public void startListening(org.solneno.ntf.common.WSNEventListener listener) throws Exception 
	{
		if (this.listening)
			throw new Exception("Consumer is already listening");
		if (listener == null)
			throw new NullPointerException("listener MUST not be NULL") ;
		
		Endpoint ep = Endpoint.create(new NotificationConsumerImpl(this.jaxbContext, listener));
		this.endpoint = ep ;
		if (System.getProperty(WSNConsumerBase.FIXED_THREAD_POOL_COUNT) != null)
			ep.setExecutor(Executors.newFixedThreadPool(Integer
					.parseInt(System.getProperty(WSNConsumerBase.FIXED_THREAD_POOL_COUNT))));
		else
			ep.setExecutor(Executors.newCachedThreadPool());

		// Both stores are read as PKCS12. keyPass opens the keystore and also unlocks its keys, so
		// the private key must share the store's password.
		SSLContext ssl = SSLContext.getInstance("TLS");
		KeyManagerFactory keyFactory = KeyManagerFactory.getInstance("SunX509");
		KeyStore keystore = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(keyFile)) {
			keystore.load(in, keyPass.toCharArray());
		}
	
		keyFactory.init(keystore, keyPass.toCharArray());
	
		TrustManagerFactory trustFactory = TrustManagerFactory.getInstance("SunX509");
		KeyStore truststore = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(trustFile)) {
			truststore.load(in, null);
		}
	
		trustFactory.init(truststore);
	
		ssl.init(keyFactory.getKeyManagers(), trustFactory.getTrustManagers(), new SecureRandom());
	
		HttpsConfigurator configurator = new HttpsConfigurator(ssl);
	
		String address = this.bindAddress.replace("https://", "");
		// Host and port only: a path after the port is dropped, since the endpoint is published at
		// the root context.
		String[] addressParts = address.split("[:/]", 3);
		int port = Integer.parseInt(addressParts[1]);
	
		httpsServer = HttpsServer.create(new InetSocketAddress(addressParts[0],	port), port);
		httpsServer.setHttpsConfigurator(configurator);
	
		// The root context means the endpoint answers for every path on this host and port.
		HttpContext httpContext = httpsServer.createContext("/");
	
		httpsServer.start();
		// The endpoint is attached to the context of the server started above.
		ep.publish(httpContext);
		// This is reached only after the server started and the endpoint was published; any
		// earlier exception leaves the consumer not listening.
		this.listening = true;
	}

	@Override
	public void stopListening() throws Exception 
	{
		if (!this.listening)
		throw new Exception("Consumer is not listening") ;
		
		this.endpoint.stop() ;
		this.httpsServer.stop(0);
		((ExecutorService) this.endpoint.getExecutor()).shutdown();
		this.listening = false ;
	}
}
