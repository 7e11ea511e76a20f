/*
 * Describes the sixteen string properties of a ServiceDeGardeImpl for the SCRATCH model framework.
 * Each property is a static SCRATCHModelProperty built from its name, the same name again, a
 * set-prefixed name and String.class. The constructor hands the shared list of all of them to
 * SCRATCHBaseModelMeta, together with the wrapped object and two flags.
 */
package ca.quavavia.mozaik.portail.model.servicedegarde;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ServiceDeGardeMeta extends SCRATCHBaseModelMeta<ServiceDeGardeImpl> {
    /**
     * All sixteen declarations share one pattern: the property name given twice, then with a set
     * prefix. A new property should follow it and must also be listed in propertyFields, or it is
     * never passed to the base class.
     */
    public static final SCRATCHModelProperty<String> nomUsuel = new SCRATCHModelProperty<>("nomUsuel", "nomUsuel", "setNomUsuel", String.class);
    public static final SCRATCHModelProperty<String> nomLegal = new SCRATCHModelProperty<>("nomLegal", "nomLegal", "setNomLegal", String.class);
    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<>("codeOrganisme", "codeOrganisme", "setCodeOrganisme", String.class);
    public static final SCRATCHModelProperty<String> codePatrimonial = new SCRATCHModelProperty<>("codePatrimonial", "codePatrimonial", "setCodePatrimonial", String.class);
    public static final SCRATCHModelProperty<String> adresse1 = new SCRATCHModelProperty<>("adresse1", "adresse1", "setAdresse1", String.class);
    public static final SCRATCHModelProperty<String> adresse2 = new SCRATCHModelProperty<>("adresse2", "adresse2", "setAdresse2", String.class);
    public static final SCRATCHModelProperty<String> codePostal = new SCRATCHModelProperty<>("codePostal", "codePostal", "setCodePostal", String.class);
    public static final SCRATCHModelProperty<String> telephone = new SCRATCHModelProperty<>("telephone", "telephone", "setTelephone", String.class);
    public static final SCRATCHModelProperty<String> poste = new SCRATCHModelProperty<>("poste", "poste", "setPoste", String.class);
    public static final SCRATCHModelProperty<String> telecopieur = new SCRATCHModelProperty<>("telecopieur", "telecopieur", "setTelecopieur", String.class);
    public static final SCRATCHModelProperty<String> courriel = new SCRATCHModelProperty<>("courriel", "courriel", "setCourriel", String.class);
    public static final SCRATCHModelProperty<String> langueCorrespondance = new SCRATCHModelProperty<>("langueCorrespondance", "langueCorrespondance", "setLangueCorrespondance", String.class);
    public static final SCRATCHModelProperty<String> nomDirecteur = new SCRATCHModelProperty<>("nomDirecteur", "nomDirecteur", "setNomDirecteur", String.class);
    public static final SCRATCHModelProperty<String> prenomDirecteur = new SCRATCHModelProperty<>("prenomDirecteur", "prenomDirecteur", "setPrenomDirecteur", String.class);
    public static final SCRATCHModelProperty<String> nomResponsable = new SCRATCHModelProperty<>("nomResponsable", "nomResponsable", "setNomResponsable", String.class);
    public static final SCRATCHModelProperty<String> prenomResponsable = new SCRATCHModelProperty<>("prenomResponsable", "prenomResponsable", "setPrenomResponsable", String.class);

    /**
     * Must stay below the sixteen property declarations, because an initializer may not refer by
     * simple name to a static field declared after it. Arrays.asList gives a fixed-size list and
     * the unmodifiable wrapper also blocks set, so any attempt to change it throws
     * UnsupportedOperationException. Every instance shares this one list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(nomUsuel, nomLegal, codeOrganisme, codePatrimonial, adresse1, adresse2, codePostal, telephone, poste, telecopieur, courriel, langueCorrespondance, nomDirecteur, prenomDirecteur, nomResponsable, prenomResponsable));

    /**
     * Passes the object and both flags straight through, adding the shared static list so the base
     * class receives these sixteen properties in declaration order.
     */
    public ServiceDeGardeMeta(ServiceDeGardeImpl object, boolean defaultObject, boolean shouldLockObject) {
        super(object, defaultObject, shouldLockObject, propertyFields);
    }
}
