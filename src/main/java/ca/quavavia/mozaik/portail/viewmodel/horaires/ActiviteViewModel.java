/*
 * Defines an abstract activity view model whose title, detail, homework and evaluation icons and
 * legends, and link list all come from subclasses through the abstract getters. Comparison support
 * is built only from those getters. comparableId forms an identity key from the title and detail
 * texts. areContentsTheSame decides whether two activities show the same content.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;
import java.util.stream.IntStream;

import javax.annotation.Nonnull;

public abstract class ActiviteViewModel implements ComponentViewModel, ComparableViewModel
{
    @Override
    @Nonnull
    public String comparableId()
    {
        // The key is the two texts joined by an underscore: title text Math and detail text Room
        // 12 give Math_Room 12. The getters are declared @Nonnull, so getText is called without a
        // null check.
        return getTitle().getText() + "_" + getDetail().getText();
    }

    @Override
    public boolean areContentsTheSame(ComparableViewModel other)
    {
        // Any other type, and null, never counts as the same content.
        if (!(other instanceof ActiviteViewModel))
        {
            return false;
        }
        ActiviteViewModel comparedViewModel = (ActiviteViewModel) other;
        // The six labels and icons are compared with their own equality, then the links are
        // compared by title label only, pairwise and in order. The size check runs first so get(i)
        // stays in range for both lists. For example, link lists [A, B] and [B, A] differ because
        // index 0 holds A against B.
        return SCRATCHObjectUtils.nullSafeObjectEquals(comparedViewModel.getTitle(), getTitle())
                && SCRATCHObjectUtils.nullSafeObjectEquals(comparedViewModel.getDetail(), getDetail())
                && SCRATCHObjectUtils.nullSafeObjectEquals(comparedViewModel.getHomeworkIcon(), getHomeworkIcon())
                && SCRATCHObjectUtils.nullSafeObjectEquals(comparedViewModel.getHomeworkLegend(), getHomeworkLegend())
                && SCRATCHObjectUtils.nullSafeObjectEquals(comparedViewModel.getEvaluationIcon(), getEvaluationIcon())
                && SCRATCHObjectUtils.nullSafeObjectEquals(comparedViewModel.getEvaluationLegend(), getEvaluationLegend())
                && comparedViewModel.getLiens().size() == getLiens().size()
                && IntStream.range(0, getLiens().size())
                .allMatch(i -> SCRATCHObjectUtils.nullSafeObjectEquals(comparedViewModel.getLiens().get(i).getTitleLabel(), getLiens().get(i).getTitleLabel()));
    }

    @Nonnull
    public abstract LabelViewModel getTitle();

    @Nonnull
    public abstract LabelViewModel getDetail();

    @Nonnull
    public abstract ImageViewModel getHomeworkIcon();

    @Nonnull
    public abstract LabelViewModel getHomeworkLegend();

    @Nonnull
    public abstract ImageViewModel getEvaluationIcon();

    @Nonnull
    public abstract LabelViewModel getEvaluationLegend();

    @Nonnull
    public abstract List<LinkViewModel> getLiens();
}
