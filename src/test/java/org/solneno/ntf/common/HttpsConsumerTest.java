/*
 * Runs WSN consumers over HTTPS on free local addresses and checks two things: a notification
 * published through a client arrives with its topic and status, and a stopped consumer can start
 * again on the same address. One TestCredentials instance is built before all tests, and every
 * test reads its files. The client side trusts the test CA through an SSLSocketFactory put into
 * the request context of its ports. The last test checks which GeneralSecurityException messages
 * SSLService gives for missing or bad CA and key input.
 */
package org.solneno.ntf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.solneno.ntf.Loopback.JOB_STATE;
import static org.solneno.ntf.Loopback.activity;
import static org.solneno.ntf.Loopback.freeAddress;
import static org.solneno.ntf.TestCredentials.KEY_PASS_PHRASE;
import static org.solneno.ntf.TestCredentials.STORE_PASS;

import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.security.GeneralSecurityException;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLSocketFactory;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.notification.ActivityStateType;
import org.solneno.core.sdk.security.AuthenticationModule;
import org.solneno.ntf.Loopback.QueueListener;
import org.solneno.ntf.TestCredentials;
import org.solneno.ntf.client.WSNClient;
import org.solneno.ntf.consumer.WSNConsumer;
import org.solneno.ntf.consumer.WSNConsumerBase;
import org.solneno.ntf.consumer.WSNConsumerSimpleSSL;

import com.sun.xml.ws.developer.JAXWSProperties;

/** Consumers over HTTPS: WSNConsumerBase with SSLService (PEM), and WSNConsumerSimpleSSL (PKCS12). */
public class HttpsConsumerTest {

	private static TestCredentials credentials;

	@BeforeClass
	public static void makeCredentials() throws Exception {
		credentials = new TestCredentials();
	}

	/** A caller's transport module that makes every port trust the test CA, read by SSLService from a CA directory. */
	private static WSNClient trustingClient(String address) throws Exception {
		// SSLService gets no CA file and the test CA directory; only the socket factory of its SSL
		// context is kept, and the module below puts it into each port passed to init.
		final SSLSocketFactory factory = new SSLService(null, credentials.caDir.getPath()).sslCtx.getSocketFactory();
		AuthenticationModule trustTestCA = new AuthenticationModule() {
			public void init(BindingProvider port) {
				port.getRequestContext().put(JAXWSProperties.SSL_SOCKET_FACTORY, factory);
			}

			public SOAPHandler<SOAPMessageContext> getSOAPHandler() {
				// Returning null adds no SOAP handler, so this module changes only the transport.
				return null;
			}
		};
		return new WSNClient(address, trustTestCA, null);
	}

	private static void assertDelivered(WSNConsumer consumer, String address) throws Exception {
		QueueListener listener = new QueueListener();
		consumer.startListening(listener);
		try {
			trustingClient(address).getPublisher().sendNotify(JOB_STATE, activity("SECURE"));
			// A null result means nothing arrived within the wait, and the assertion below reports
			// it.
			NotificationMessage nm = listener.next(10000);
			assertNotNull("no notification arrived", nm);
			assertEquals(JOB_STATE, nm.getTopic());
			assertEquals("SECURE", ((ActivityStateType) nm.getMessage()).getStatus());
		} finally {
			// Stopping in finally frees the address even when an assertion fails, so a second
			// delivery in the same test can bind it again.
			consumer.stopListening();
		}
	}

	@Test
	public void sslServiceConsumerReceivesOverHttpsAndRestarts() throws Exception {
		String address = freeAddress("https", "/consumer");
		// The SSLService arguments are a CA PEM file, no CA directory, a PEM holding both
		// certificate and key, and the key's pass phrase.
		WSNConsumerBase consumer = new WSNConsumerBase(address, "org.solneno.comp.notification", new SSLService(
				credentials.caPem.getPath(), null, credentials.certAndKeyPem.getPath(), KEY_PASS_PHRASE));
		assertDelivered(consumer, address);
		// stopListening freed the port.
		assertDelivered(consumer, address);
	}

	@Test
	public void sslServiceReadsCredentialsFromAStreamOfSeveralParts() throws Exception {
		// The certificate file comes first and the key file second in the joined stream.
		String address = freeAddress("https", "/consumer");
		// A SequenceInputStream hands over one part per read.
		SSLService service = new SSLService(SSLService.getCerts(credentials.caPem.getPath(), null), new SequenceInputStream(
				new FileInputStream(credentials.certPem), new FileInputStream(credentials.keyPem)), KEY_PASS_PHRASE);
		assertDelivered(new WSNConsumerBase(address, "org.solneno.comp.notification", service), address);
	}

	@Test
	public void simpleSslConsumerReceivesOverHttpsAndRestarts() throws Exception {
		String address = freeAddress("https", "/consumer");
		// STORE_PASS opens the key store; the trust store is given only by its path.
		WSNConsumerSimpleSSL consumer = new WSNConsumerSimpleSSL(address, "org.solneno.comp.notification",
				credentials.keyStore.getPath(), STORE_PASS, credentials.trustStore.getPath());
		assertDelivered(consumer, address);
		assertDelivered(consumer, address);
	}

	/**
	 * Passes only if building the service throws GeneralSecurityException whose message contains
	 * reason. The AssertionError from fail is not caught here, and neither is any other exception
	 * type, so either one fails the test.
	 */
	private static void assertRefused(String reason, Callable<SSLService> service) throws Exception {
		try {
			service.call();
			fail(reason);
		} catch (GeneralSecurityException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains(reason));
		}
	}

	@Test
	public void sslServiceRefusesMissingOrBadCredentials() throws Exception {
		final String ca = credentials.caPem.getPath();
		final String key = credentials.certAndKeyPem.getPath();
		assertRefused("No CA certs provided", () -> new SSLService(null, null, key, KEY_PASS_PHRASE));
		// Only files ending in .0 are read from a CA directory.
		assertRefused("No CA certs provided", () -> new SSLService(null, credentials.dir.getPath(), key, KEY_PASS_PHRASE));
		// The CA file path is also passed as the CA directory, which is not a directory.
		assertRefused("isn't valid CA certs directory", () -> new SSLService(ca, ca, key, KEY_PASS_PHRASE));
		assertRefused("no pass phrase", () -> new SSLService(ca, null, key, null));
		// An empty reason is contained in any message, so this only checks that a wrong pass
		// phrase throws GeneralSecurityException.
		assertRefused("", () -> new SSLService(ca, null, key, "wrong " + KEY_PASS_PHRASE));
	}
}
