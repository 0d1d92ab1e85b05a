package org.solneno.ntf.consumer;

import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.ws.Endpoint;

import org.solneno.ntf.common.ServiceModule;
import org.solneno.ntf.consumer.jaxws.NotificationConsumerImpl;

/**
 * Basic Notification Consumer class. 
 * Publishes a local endpoint that passes incoming notifications to a listener.
 */
public class WSNConsumerBase implements	WSNConsumer 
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
	 * Service module that initializes the endpoint; when {@code null} the endpoint is published directly at {@link #bindAddress}.
	 */
	private ServiceModule service ;
	
	/**
	 * Constructor for consumer having endpoint at {@code bindAddress} with {@link #service} set to {@code null}.
	 * @param bindAddress specifies URL at which the service will be published
	 * @throws JAXBException thrown when an error is encountered while creating {@link #jaxbContext} instance
	 * @throws UnknownHostException declared by the constructor
	 */
	public WSNConsumerBase(String bindAddress) throws JAXBException, UnknownHostException {
		this(bindAddress, null, null);
	}
		
	/**
	 * Constructor for consumer having endpoint at {@code bindAddress} with {@link #service} set to {@code service}.
	 * @param bindAddress specifies URL at which the service will be published
	 * @param service service module that initializes the endpoint
	 * @throws JAXBException thrown when an error is encountered while creating {@link #jaxbContext} instance
	 * @throws UnknownHostException declared by the constructor
	 */
	public WSNConsumerBase(String bindAddress, ServiceModule service) throws JAXBException, UnknownHostException {
		this(bindAddress, null, service);
	}
	
	/**
	 * Constructor for consumer having endpoint at {@code bindAddress} with {@link #service} set to {@code null}; creates {@link #jaxbContext} from {@code messagesContextPath}.
	 * @param bindAddress specifies URL at which the service will be published
	 * @param messagesContextPath package (a list of colon-separated package names) for {@link #jaxbContext}
	 * @throws JAXBException thrown when an error is encountered while creating {@link #jaxbContext} instance
	 * @throws UnknownHostException declared by the constructor
	 */
	public WSNConsumerBase(String bindAddress, String messagesContextPath) throws JAXBException, UnknownHostException {
		this(bindAddress, messagesContextPath, null);
	}
	
	/**
	 * Constructor for consumer having endpoint at {@code bindAddress} with {@link #service} set to {@code service}; creates {@link #jaxbContext} from {@code messagesContextPath}.
	 * @param bindAddress specifies URL at which the service will be published
	 * @param messagesContextPath package (a list of colon-separated package names) for {@link #jaxbContext}
	 * @param service service module that initializes the endpoint
	 * @throws JAXBException thrown when an error is encountered while creating {@link #jaxbContext} instance
	 * @throws UnknownHostException declared by the constructor
	 */
	public WSNConsumerBase(String bindAddress, String messagesContextPath, ServiceModule service) throws JAXBException, UnknownHostException {
		// The constructors only store their arguments, so nothing is published until
		// startListening. With a null messagesContextPath, jaxbContext stays null and
		// notifications reach the listener as raw message content.
		this.service = service;
		this.bindAddress = bindAddress;
		if (messagesContextPath != null)
			this.jaxbContext = JAXBContext.newInstance(messagesContextPath);

	}
	
	@Override
	public void startListening(org.solneno.ntf.common.WSNEventListener listener) throws Exception 
	{
		// This check comes before any endpoint is created, so a second call leaves the running
		// endpoint and the listening flag untouched.
		if (this.listening)
			throw new Exception("Consumer already listening") ;
		if (listener == null)
			throw new NullPointerException("listener MUST not be NULL") ;
		// The endpoint is created unpublished because JAX-WS requires the executor to be set
		// before publishing.
		Endpoint ep = Endpoint.create(new NotificationConsumerImpl(this.jaxbContext, listener));
		this.endpoint = ep ;
		// The property value is parsed as an int, so "8" serves at most 8 notifications at once
		// and queues the rest. A non-numeric value throws NumberFormatException, and zero or less
		// throws IllegalArgumentException, both before publishing. Without the property, a cached
		// pool grows as needed.
		if (System.getProperty(WSNConsumerBase.FIXED_THREAD_POOL_COUNT) != null)
			ep.setExecutor(Executors.newFixedThreadPool(Integer.parseInt(System.getProperty(WSNConsumerBase.FIXED_THREAD_POOL_COUNT)))) ;
		else
			ep.setExecutor(Executors.newCachedThreadPool()) ;

		// With a service module, publishing at bindAddress is left to service.init.
		if (this.service == null)
			ep.publish(this.bindAddress);
		else
			this.service.init(this.bindAddress, ep);
		// This is set only after publish or init returned, so a failed start leaves the consumer
		// not listening and startListening can be called again.
		this.listening = true ;
	}

	@Override
	public void stopListening() throws Exception 
	{
		if (!this.listening)
			throw new Exception("Consumer is not listening") ;
		// The service module is destroyed before the endpoint is stopped, which is the reverse of
		// the order used at start.
		if (this.service != null)
			this.service.destroy();
		this.endpoint.stop() ;
		((ExecutorService) this.endpoint.getExecutor()).shutdown();
		// After this, startListening may be called again; it creates a new endpoint and executor.
		this.listening = false ;
	}
}
