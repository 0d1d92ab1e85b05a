package org.solneno.ntf.messages.sla;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the org.solneno.ntf.messages.sla package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These three QNames share one namespace, which must match package-info and each
     * XmlElementDecl below. They are the root names that the wrappers write.
     */
    private final static QName _SLAViolation_QNAME = new QName("sla:notification-message:1.0", "SLAViolation");
    private final static QName _SLAPerformance_QNAME = new QName("sla:notification-message:1.0", "SLAPerformance");
    private final static QName _SLAUsage_QNAME = new QName("sla:notification-message:1.0", "SLAUsage");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.ntf.messages.sla
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SLAPerformanceType.SLABonus.SLAParameter }
     * 
     */
    public SLAPerformanceType.SLABonus.SLAParameter createSLAPerformanceTypeSLABonusSLAParameter() {
        // The nested types are distinct classes even where their content matches. A
        // SLABonus.SLAParameter cannot be added to a SLAViolation parameter list.
        return new SLAPerformanceType.SLABonus.SLAParameter();
    }

    /**
     * Create an instance of {@link SLAPerformanceType.SLAViolation.SLAParameter }
     * 
     */
    public SLAPerformanceType.SLAViolation.SLAParameter createSLAPerformanceTypeSLAViolationSLAParameter() {
        return new SLAPerformanceType.SLAViolation.SLAParameter();
    }

    /**
     * Create an instance of {@link SLAPerformanceType }
     * 
     */
    public SLAPerformanceType createSLAPerformanceType() {
        return new SLAPerformanceType();
    }

    /**
     * Create an instance of {@link SLAUsageType.SLAParameters.SLAParameter }
     * 
     */
    public SLAUsageType.SLAParameters.SLAParameter createSLAUsageTypeSLAParametersSLAParameter() {
        return new SLAUsageType.SLAParameters.SLAParameter();
    }

    /**
     * Create an instance of {@link SLAUsageType.SLAParameters }
     * 
     */
    public SLAUsageType.SLAParameters createSLAUsageTypeSLAParameters() {
        return new SLAUsageType.SLAParameters();
    }

    /**
     * Create an instance of {@link SLAUsageType }
     * 
     */
    public SLAUsageType createSLAUsageType() {
        return new SLAUsageType();
    }

    /**
     * Create an instance of {@link SLAViolationType }
     * 
     */
    public SLAViolationType createSLAViolationType() {
        // SLAViolationType, holding JobID and Resource, is a different class from
        // SLAPerformanceType.SLAViolation, which holds SLA and SLO fields. Both appear as an
        // element named SLAViolation in different contexts.
        return new SLAViolationType();
    }

    /**
     * Create an instance of {@link SLAPerformanceType.SLAViolation }
     * 
     */
    public SLAPerformanceType.SLAViolation createSLAPerformanceTypeSLAViolation() {
        return new SLAPerformanceType.SLAViolation();
    }

    /**
     * Create an instance of {@link SLAPerformanceType.SLABonus }
     * 
     */
    public SLAPerformanceType.SLABonus createSLAPerformanceTypeSLABonus() {
        return new SLAPerformanceType.SLABonus();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SLAViolationType }{@code >}
     */
    @XmlElementDecl(namespace = "sla:notification-message:1.0", name = "SLAViolation")
    public JAXBElement<SLAViolationType> createSLAViolation(SLAViolationType value) {
        // Only the three top-level types get element wrappers. The nested types have no element
        // declaration here and appear only inside their parent.
        return new JAXBElement<SLAViolationType>(_SLAViolation_QNAME, SLAViolationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SLAPerformanceType }{@code >}
     */
    @XmlElementDecl(namespace = "sla:notification-message:1.0", name = "SLAPerformance")
    public JAXBElement<SLAPerformanceType> createSLAPerformance(SLAPerformanceType value) {
        // Wrapping is required because SLAPerformanceType has no XmlRootElement. Passing the bare
        // object to a Marshaller fails.
        return new JAXBElement<SLAPerformanceType>(_SLAPerformance_QNAME, SLAPerformanceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SLAUsageType }{@code >}
     */
    @XmlElementDecl(namespace = "sla:notification-message:1.0", name = "SLAUsage")
    public JAXBElement<SLAUsageType> createSLAUsage(SLAUsageType value) {
        // The wrapper holds the value by reference, so changes made after wrapping still show when
        // marshalled.
        return new JAXBElement<SLAUsageType>(_SLAUsage_QNAME, SLAUsageType.class, null, value);
    }

}
