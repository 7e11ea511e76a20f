/*
 * Mutable implementation of EtapeCommentaire, holding a nullable code, two nullable category codes
 * and a commentaire list that the interface declares non-null. The default constructor leaves
 * commentaire null. applyDefaults fills it, and both Builder.build() and
 * EtapeCommentaireMapper.toObject call applyDefaults. validateNonnull throws
 * SCRATCHModelNullFieldException if commentaire is still null. copyFrom takes its own copy of the
 * list, and addCommentaireElement builds a fresh list each time, so no code here modifies a
 * caller's list in place.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EtapeCommentaireImpl implements EtapeCommentaire, SCRATCHMutableCopyable<EtapeCommentaire> {


    @Nullable
    String code;

    @Nonnull
    List<String> commentaire;

    @Nullable
    String categorieMessageCode1;

    @Nullable
    String categorieMessageCode2;

    public EtapeCommentaireImpl(EtapeCommentaire model) {
        this();
        copyFrom(model);
    }

    /**
     * Package-private, so code outside this package obtains instances through the copy constructor
     * or the Builder.
     */
    EtapeCommentaireImpl() {
    }

    @Nullable
    @Override
    public String code() {
        return code;
    }

    @Nonnull
    @Override
    public List<String> commentaire() {
        return commentaire;
    }

    @Nullable
    @Override
    public String categorieMessageCode1() {
        return categorieMessageCode1;
    }

    @Nullable
    @Override
    public String categorieMessageCode2() {
        return categorieMessageCode2;
    }
    public void setCode(@Nullable String code) {
        this.code = code;
    }

    /**
     * Stores the list by reference without copying it; later changes the caller makes to that list
     * show through commentaire().
     */
    public void setCommentaire(@Nonnull List<String> commentaire) {
        this.commentaire = commentaire;
    }

    public void setCategorieMessageCode1(@Nullable String categorieMessageCode1) {
        this.categorieMessageCode1 = categorieMessageCode1;
    }

    public void setCategorieMessageCode2(@Nullable String categorieMessageCode2) {
        this.categorieMessageCode2 = categorieMessageCode2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EtapeCommentaire etapeCommentaire = (EtapeCommentaire) o;

        if (code() != null ? !code().equals(etapeCommentaire.code()) : etapeCommentaire.code() != null)
            return false;
        // List equality compares elements in order, so ["a","b"] and ["b","a"] differ; the
        // concrete List class does not matter.
        if (commentaire() != null ? !commentaire().equals(etapeCommentaire.commentaire()) : etapeCommentaire.commentaire() != null)
            return false;
        if (categorieMessageCode1() != null ? !categorieMessageCode1().equals(etapeCommentaire.categorieMessageCode1()) : etapeCommentaire.categorieMessageCode1() != null)
            return false;
        if (categorieMessageCode2() != null ? !categorieMessageCode2().equals(etapeCommentaire.categorieMessageCode2()) : etapeCommentaire.categorieMessageCode2() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = code() != null ? code().hashCode() : 0;
        result = 31 * result + (commentaire() != null ? commentaire().hashCode() : 0);
        result = 31 * result + (categorieMessageCode1() != null ? categorieMessageCode1().hashCode() : 0);
        result = 31 * result + (categorieMessageCode2() != null ? categorieMessageCode2().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final String code = this.code;
        final List<String> commentaire = this.commentaire;
        final String categorieMessageCode1 = this.categorieMessageCode1;
        final String categorieMessageCode2 = this.categorieMessageCode2;

        return "EtapeCommentaire{" + "code=" + code + ", commentaire=" + commentaire + ", categorieMessageCode1=" + categorieMessageCode1 + ", categorieMessageCode2=" + categorieMessageCode2 + "}";
    }

    @Nonnull
    public EtapeCommentaire validateNonnull() {
        // Collects the names of required fields that are null. commentaire is the only one, so the
        // message is at most "Null nonnull fields: commentaire".
        List<String> nullNonnullFields = new ArrayList<String>();

        if (commentaire() == null) {
            nullNonnullFields.add("commentaire");
        }

        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return this;
    }

    public EtapeCommentaireImpl applyDefaults() {
        // Only a null list is replaced; an existing list, even an empty one, is kept. The
        // replacement comes from SCRATCHDefaultProviderEmptyList, called with List.class and an
        // empty parameter map.
        if (commentaire() == null) {
            Map<String,Object> parameters = SCRATCHMapBuilder.builder()
                    .build();
            setCommentaire(new SCRATCHDefaultProviderEmptyList().provide(List.class, parameters));
        }
        return this;
    }

    @Nonnull
    @Override
    public EtapeCommentaireImpl newCopy() {
        return new EtapeCommentaireImpl(this);
    }

    /**
     * Copies element by element into a new ArrayList and keeps null as null. The String items
     * themselves are shared, which is fine because String is immutable. For example, if the source
     * ["x"] is copied and "y" is then added to the source, the copy stays ["x"].
     */
    private List<String> deepCopyjava_util_List_java_lang_String_(List<String> value) {
        if (value == null) {
            return null;
        }

        List<String> result = new ArrayList<String>();
        for (String item : value) {
            result.add(item);
        }
        return result;
    }

    @Override
    public void copyFrom(@Nonnull EtapeCommentaire model) {

        this.code = model.code();

        // The list is copied rather than shared, so later changes to model's list do not reach
        // this object; the copy is a mutable ArrayList even when the source list is not.
        this.commentaire = deepCopyjava_util_List_java_lang_String_(model.commentaire());

        this.categorieMessageCode1 = model.categorieMessageCode1();

        this.categorieMessageCode2 = model.categorieMessageCode2();

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull EtapeCommentaire model) {
        return new Builder(model);
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        // The one object being built; build() returns this same instance after applyDefaults, so
        // builder calls made after build() still change it.
        private final EtapeCommentaireImpl instance;

        public Builder() {
            this.instance = new EtapeCommentaireImpl();
        }

        public Builder(@Nonnull EtapeCommentaire model) {
            this.instance = new EtapeCommentaireImpl(model);
        }

        public Builder code(@Nullable String code) {
            instance.setCode(code);
            return this;
        }

        public Builder commentaire(@Nonnull List<String> commentaire) {
            instance.setCommentaire(commentaire);
            return this;
        }

        public Builder addCommentaireElement(@Nonnull String value) {
            // Copies the current list and then appends, so a list passed earlier to
            // commentaire(...) is left as it was and may even be unmodifiable. For example, with
            // ["a"] set, adding "b" stores a new ["a","b"] and the original stays ["a"].
            List<String> list = new ArrayList<String>();
            if (instance.commentaire() != null) {
                list.addAll(instance.commentaire());
            }
            list.add(value);
            instance.setCommentaire(list);
            return this;
        }

        public Builder categorieMessageCode1(@Nullable String categorieMessageCode1) {
            instance.setCategorieMessageCode1(categorieMessageCode1);
            return this;
        }

        public Builder categorieMessageCode2(@Nullable String categorieMessageCode2) {
            instance.setCategorieMessageCode2(categorieMessageCode2);
            return this;
        }

        @Nonnull
        public EtapeCommentaireImpl build() {
            // Fills a null commentaire with the default list before returning the instance;
            // validateNonnull is not run here.
            return instance.applyDefaults();
        }


    }
}
