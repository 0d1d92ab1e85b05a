package org.solneno.ntf.messages.sla;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SLAUsageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SLAUsageType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SLAID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SLAParameters"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="SLAParameter" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="Parameter" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="Base" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SLAUsageType", propOrder = {
    "slaid",
    "slaParameters"
})
public class SLAUsageType
    implements Serializable
{

    // Changing this value breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1L;
    // With FIELD access the XML names come from these annotations, while propOrder uses the Java
    // field names slaid and slaParameters.
    @XmlElement(name = "SLAID", required = true)
    protected String slaid;
    // SLAParameters is a wrapper element around the SLAParameter list. The schema requires the
    // wrapper even when it holds no parameters, but the field may still be null here.
    @XmlElement(name = "SLAParameters", required = true)
    protected SLAUsageType.SLAParameters slaParameters;

    /**
     * Gets the value of the slaid property.
     * 
     */
    public String getSLAID() {
        return slaid;
    }

    /**
     * Sets the value of the slaid property.
     * 
     */
    public void setSLAID(String value) {
        this.slaid = value;
    }

    /**
     * Gets the value of the slaParameters property.
     * 
     * @return
     *     possible object is
     *     {@link SLAUsageType.SLAParameters }
     *     
     */
    public SLAUsageType.SLAParameters getSLAParameters() {
        // Not created lazily, unlike the list inside it. Returns null until set or unmarshalled,
        // so callers adding parameters must first set a new SLAParameters.
        return slaParameters;
    }

    /**
     * Sets the value of the slaParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link SLAUsageType.SLAParameters }
     *     
     */
    public void setSLAParameters(SLAUsageType.SLAParameters value) {
        // Passing null drops the whole SLAParameters wrapper from marshalled output. An empty
        // wrapper instead marshals as an empty SLAParameters element.
        this.slaParameters = value;
    }

    /**
     * Returns true if the slaid has been set.
     * 
     */
    public boolean isSetSLAID() {
        // False when SLAID was missing from an unmarshalled document, since nothing here enforces
        // required.
        return (this.slaid!= null);
    }

    /** Returns true if the slaParameters has been set.
     * 
     */
    public boolean isSetSLAParameters() {
        // True for an empty wrapper too. It does not look at the parameters inside.
        return (this.slaParameters!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="SLAParameter" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="Parameter" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="Base" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "slaParameter"
    })
    public static class SLAParameters
        implements Serializable
    {

        // Each nested class has its own serialVersionUID, checked separately on deserialization.
        private final static long serialVersionUID = 1L;
        // Zero or more entries. Null and empty both marshal as no SLAParameter children inside the
        // wrapper.
        @XmlElement(name = "SLAParameter")
        protected List<SLAUsageType.SLAParameters.SLAParameter> slaParameter;

        /**
         * Gets the value of the slaParameter property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the slaParameter property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSLAParameter().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SLAUsageType.SLAParameters.SLAParameter }
         * 
         * 
         */
        public List<SLAUsageType.SLAParameters.SLAParameter> getSLAParameter() {
            // Created lazily on the first call, so even a read stores an empty list.
            // isSetSLAParameter stays false until something is added.
            if (slaParameter == null) {
                slaParameter = new ArrayList<SLAUsageType.SLAParameters.SLAParameter>();
            }
            return this.slaParameter;
        }

        /**
         * Returns true if the slaParameter has been set and is not empty.
         * 
         */
        public boolean isSetSLAParameter() {
            // An empty list counts as unset, matching the schema's minOccurs of zero.
            return ((this.slaParameter!= null)&&(!this.slaParameter.isEmpty()));
        }

        /** Clears the slaParameter list.
         * 
         */
        public void unsetSLAParameter() {
            // Drops the stored list rather than emptying it. A list returned earlier keeps its
            // contents but is no longer attached, and the next getter call creates a new one.
            this.slaParameter = null;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;complexContent&gt;
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
         *       &lt;sequence&gt;
         *         &lt;element name="Parameter" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="Base" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "parameter",
            "base",
            "value"
        })
        public static class SLAParameter
            implements Serializable
        {

            // Parameter, Base and Value are kept as text with no parsing. Any numeric meaning is
            // left to the code that reads them.
            private final static long serialVersionUID = 1L;
            // Explicit element names mean renaming a field keeps the XML name. propOrder, which
            // fixes the Parameter, Base, Value order, must then be updated.
            @XmlElement(name = "Parameter", required = true)
            protected String parameter;
            @XmlElement(name = "Base", required = true)
            protected String base;
            @XmlElement(name = "Value", required = true)
            protected String value;

            /**
             * Gets the value of the parameter property.
             * 
             */
            public String getParameter() {
                return parameter;
            }

            /**
             * Sets the value of the parameter property.
             * 
             */
            public void setParameter(String value) {
                this.parameter = value;
            }

            /**
             * Gets the value of the base property.
             * 
             */
            public String getBase() {
                return base;
            }

            /**
             * Sets the value of the base property.
             * 
             */
            public void setBase(String value) {
                this.base = value;
            }

            /**
             * Gets the value of the value property.
             * 
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             */
            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Returns true if the parameter has been set.
             * 
             */
            public boolean isSetParameter() {
                // These are null checks only. An empty string counts as set.
                return (this.parameter!= null);
            }

            /** Returns true if the base has been set.
             * 
             */
            public boolean isSetBase() {
                return (this.base!= null);
            }

            /** Returns true if the value has been set.
             * 
             */
            public boolean isSetValue() {
                return (this.value!= null);
            }

        }

    }

}
