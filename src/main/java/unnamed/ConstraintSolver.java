/*
 * Splits a container's widget runs into dependency groups and sizes its children through the
 * measurer. buildRuns rebuilds the run list from the container's children, resets and applies each
 * run, then walks outward from the solver widget's horizontal and vertical runs to fill groups,
 * and finally clears dirty. resolveDimensions and resolveWrapContent decide, child by child, which
 * size modes and sizes to request from measureWidget, write the measured sizes into the runs'
 * dimension nodes and mark widgets resolved. computeLength reads the groups that buildRuns fills
 * and returns the longest span in one orientation. Every measurement goes through the one shared
 * measure object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Groups the widget runs of a container by their dependencies and resolves
 * widget dimensions through the measurer.
 */
public final class ConstraintSolver {
    /**
     * Cleared at the end of buildRuns once runs and groups have been rebuilt.
     */
    public boolean dirty;
    /**
     * Filled by buildRuns in this order: the container's two runs, then helper, plain side and
     * flow runs in child order, then any oriented runs.
     */
    public ArrayList runs;
    /**
     * RunGroup list that collectDependents appends to and computeLength scans.
     */
    public ArrayList groups;
    /**
     * Receives every request that measureWidget builds.
     */
    public Measurer measurer;
    /**
     * buildRuns takes its runs from container, while grouping, the skip check in collectDependents
     * and resolveWrapContent use widget.
     */
    public ConstraintWidgetContainer widget, container;
    public boolean measured;
    /**
     * One request/result object reused by every measureWidget call, so its measured values hold
     * only until the next call.
     */
    public BasicMeasureResult measure;


    /**
     * Depth-first flood fill that puts the node's run, and every run reachable through start and
     * end dependents and targets, into one group. Vertical walks also follow a chain run's chain
     * node. A new group is created when none is passed in.
     */
    public final void collectDependents(DependencyNode dependencyNode, int orientation, ArrayList runGroups, RunGroup group) {
        WidgetRun run = dependencyNode.run;

        // A run that already has a group stops the walk, which ends recursion on cycles. The
        // solver widget's own runs are roots and never become group members.
        if (run.group != null || run == ConstraintSolver.this.widget.horizontalRun || run == ConstraintSolver.this.widget.verticalRun) {
            return;
        }
        // A null group means a fresh walk: the first run reached becomes leadRun, which
        // computeLength later measures from.
        if (group == null) {
            group = new RunGroup();
            group.leadRun = null;
            group.runs = new ArrayList();
            group.leadRun = run;
            runGroups.add(group);
        }
        // The group is set before recursing, so paths that lead back to this run return at the
        // check above.
        run.group = group;
        group.runs.add(run);
        // Dependents may hold objects other than DependencyNode, so they are filtered with
        // instanceof. Targets below are cast directly.
        for (Object dep : run.start.dependents) {
            if(dep instanceof DependencyNode)
            collectDependents((DependencyNode) dep, orientation, runGroups, group);
        }
        for (Object dep : run.end.dependents) {
            if(dep instanceof DependencyNode)
            collectDependents((DependencyNode) dep, orientation, runGroups, group);
        }
        // Only vertical walks (orientation 1) follow the chain node's links.
        if (orientation == 1 && run instanceof ChainRun) {
            for (Object dep : ((ChainRun) run).chainNode.dependents) {
                if(dep instanceof DependencyNode)
                collectDependents((DependencyNode) dep, orientation, runGroups, group);
            }
        }
        // Following targets as well as dependents joins runs linked in either direction into the
        // same group.
        for (Object target : run.start.targets) {
            collectDependents((DependencyNode) target, orientation, runGroups, group);
        }
        for (Object target : run.end.targets) {
            collectDependents((DependencyNode) target, orientation, runGroups, group);
        }
        if (orientation == 1 && run instanceof ChainRun) {
            for (Object target : ((ChainRun) run).chainNode.targets) {
                collectDependents((DependencyNode) target, orientation, runGroups, group);
            }
        }
    }

    /**
     * For each child, settles the match behaviors and downgrades unanchored match-constraint
     * sides. It then copies the modes onto the runs and measures whatever size can be known before
     * positions are solved. Children not resolved here are left for resolveWrapContent.
     */
    public final void resolveDimensions(ConstraintWidgetContainer container) {
        for (Object obj : container.children) {
            ConstraintWidget widget = (ConstraintWidget) obj;
            SizeMode[] sizeModes = widget.dimensionBehaviors;
            ConstraintAnchor[] anchors = widget.anchors;
            ConstraintAnchor bottom = widget.bottomAnchor;
            ConstraintAnchor top = widget.topAnchor;
            ConstraintAnchor right = widget.rightAnchor;
            ConstraintAnchor left = widget.leftAnchor;
            SizeMode horizontalSizeMode = sizeModes[0];
            SizeMode verticalSizeMode =sizeModes[1];
            // 8 == View.GONE
            if (widget.visibility == 8) {
                widget.resolved = true;
            } else {
                // A match-constraint side with a percent below 1 takes behavior 2, the
                // percent-of-container sizing used further down.
                if (widget.horizontalMatchPercent < 1.0f && horizontalSizeMode == SizeMode.MATCH_CONSTRAINT) {
                    widget.horizontalMatchBehavior = 2;
                }
                if (widget.verticalMatchPercent < 1.0f && verticalSizeMode == SizeMode.MATCH_CONSTRAINT) {
                     widget.verticalMatchBehavior = 2;
                    }
                // With a positive ratio, the match-constraint side whose other side is wrap
                // content or fixed takes behavior 3, the ratio path. When both sides match
                // constraints, either side still at 0 becomes 3.
                if (widget.dimensionRatio > 0.0f) {
                    if (horizontalSizeMode == SizeMode.MATCH_CONSTRAINT && (verticalSizeMode == SizeMode.WRAP_CONTENT || verticalSizeMode == SizeMode.FIXED)) {
                        widget.horizontalMatchBehavior = 3;
                    } else if (verticalSizeMode == SizeMode.MATCH_CONSTRAINT && (horizontalSizeMode == SizeMode.WRAP_CONTENT || horizontalSizeMode == SizeMode.FIXED)) {
                        widget.verticalMatchBehavior = 3;
                    } else if (horizontalSizeMode == SizeMode.MATCH_CONSTRAINT && verticalSizeMode == SizeMode.MATCH_CONSTRAINT) {
                        if (widget.horizontalMatchBehavior == 0) {
                            widget.horizontalMatchBehavior = 3;
                        }
                        if (widget.verticalMatchBehavior == 0) {
                            widget.verticalMatchBehavior = 3;
                        }
                    }
                }
                // Behavior 1 needs both opposing anchors connected. If either target is missing,
                // that side is measured as wrap content instead. Only the local mode changes;
                // widget.dimensionBehaviors keeps its value.
                if (horizontalSizeMode == SizeMode.MATCH_CONSTRAINT && widget.horizontalMatchBehavior == 1 && (left.target == null || right.target == null)) {
                    horizontalSizeMode = SizeMode.WRAP_CONTENT;
                }
                if (verticalSizeMode == SizeMode.MATCH_CONSTRAINT && widget.verticalMatchBehavior == 1 && (top.target == null || bottom.target == null)) {
                    verticalSizeMode = SizeMode.WRAP_CONTENT;
                }
                // The runs receive the adjusted modes, so later passes see any downgrade.
                widget.horizontalRun.dimensionBehavior = horizontalSizeMode;
                widget.horizontalRun.matchBehavior = widget.horizontalMatchBehavior;
                widget.verticalRun.dimensionBehavior = verticalSizeMode;
                widget.verticalRun.matchBehavior =widget.verticalMatchBehavior;
                // When neither side matches constraints, the size is known outright. A
                // match-parent side becomes fixed at the container size less both margins:
                // container width 400 with margins 16 and 24 gives 360.
                if ((horizontalSizeMode == SizeMode.MATCH_PARENT || horizontalSizeMode == SizeMode.FIXED || horizontalSizeMode == SizeMode.WRAP_CONTENT) && (verticalSizeMode == SizeMode.MATCH_PARENT || verticalSizeMode == SizeMode.FIXED || verticalSizeMode == SizeMode.WRAP_CONTENT)) {
                    int width = widget.getWidth();
                    if (horizontalSizeMode == SizeMode.MATCH_PARENT) {
                        width = (container.getWidth() - left.margin) - right.margin;
                        horizontalSizeMode = SizeMode.FIXED;
                    }
                    int height =  widget.getHeight();
                    if (verticalSizeMode == SizeMode.MATCH_PARENT) {
                        height = (container.getHeight() - top.margin) - bottom.margin;
                        verticalSizeMode = SizeMode.FIXED;
                    }
                    // The dimensions are resolved from getWidth and getHeight after measuring, so
                    // the measurer's answer wins over the requested size.
                    measureWidget(widget, horizontalSizeMode, width, verticalSizeMode, height);
                    widget.horizontalRun.dimension.resolve(widget.getWidth());
                    widget.verticalRun.dimension.resolve( widget.getHeight());
                    widget.resolved = true;
                } else {
                    if (horizontalSizeMode == SizeMode.MATCH_CONSTRAINT && (verticalSizeMode == SizeMode.WRAP_CONTENT || verticalSizeMode == SizeMode.FIXED)) {
                        if ( widget.horizontalMatchBehavior == 3) {
                            // For a wrap-content height, the widget is first measured fully
                            // wrapped so that getHeight holds its natural height.
                            if (verticalSizeMode == SizeMode.WRAP_CONTENT) {
                                measureWidget( widget, SizeMode.WRAP_CONTENT, 0, SizeMode.WRAP_CONTENT, 0);
                            }
                            int height =  widget.getHeight();
                            // Width is height times ratio, rounded half up: height 100 and ratio
                            // 1.5 give (int)(150 + 0.5) = 150.
                            int i = (int) ((((float) height) * widget.dimensionRatio) + 0.5f);
                            measureWidget( widget, SizeMode.FIXED, i, SizeMode.FIXED, height);
                            widget.horizontalRun.dimension.resolve( widget.getWidth());
                            widget.verticalRun.dimension.resolve( widget.getHeight());
                            widget.resolved = true;
                        } else if ( widget.horizontalMatchBehavior == 1) {
                            // Behavior 1 only records the wrapped width as fixedValue. The
                            // dimension node and the widget stay unresolved.
                            measureWidget( widget, SizeMode.WRAP_CONTENT, 0, verticalSizeMode, 0);
                            widget.horizontalRun.dimension.fixedValue =  widget.getWidth();
                        } else if ( widget.horizontalMatchBehavior == 2) {
                            SizeMode[] sizeModeArr = container.dimensionBehaviors;
                             // Percent sizing needs a container width that is fixed or match
                             // parent. Otherwise nothing is measured and the widget stays
                             // unresolved.
                             if (sizeModeArr[0] == SizeMode.FIXED || sizeModeArr[0] == SizeMode.MATCH_PARENT) {
                                 // Percent 0.5 of width 301 gives (int)(150.5 + 0.5) = 151.
                                 int width2 = (int) ((( widget.horizontalMatchPercent * ((float) container.getWidth())) + 0.5f));
                                measureWidget( widget, SizeMode.FIXED, width2, verticalSizeMode,  widget.getHeight());
                                widget.horizontalRun.dimension.resolve( widget.getWidth());
                                widget.verticalRun.dimension.resolve( widget.getHeight());
                                widget.resolved = true;
                            }
                        } else if (anchors[0].target == null || anchors[1].target == null) {
                            measureWidget( widget, SizeMode.WRAP_CONTENT, 0, verticalSizeMode, 0);
                            widget.horizontalRun.dimension.resolve( widget.getWidth());
                            widget.verticalRun.dimension.resolve( widget.getHeight());
                            widget.resolved = true;
                        }
                    }
                    // Mirror of the horizontal case for a match-constraint height against a
                    // wrap-content or fixed width.
                    if (verticalSizeMode == SizeMode.MATCH_CONSTRAINT && (horizontalSizeMode == SizeMode.WRAP_CONTENT || horizontalSizeMode == SizeMode.FIXED)) {
                        if ( widget.verticalMatchBehavior == 3) {
                            if (horizontalSizeMode == SizeMode.WRAP_CONTENT) {
                                measureWidget( widget, SizeMode.WRAP_CONTENT, 0, SizeMode.WRAP_CONTENT, 0);
                            }
                            int width3 =  widget.getWidth();
                            float f2 = widget.dimensionRatio;
                            // A dimensionRatioSide of -1 inverts the ratio before it is applied to
                            // the width. Ratio 2 with width 100 gives height 50 when inverted,
                            // otherwise 200.
                            if ( widget.dimensionRatioSide == -1) {
                                f2 = 1.0f / f2;
                            }
                            int i2 = (int) ((((float) width3) * f2) + 0.5f);
                            measureWidget( widget, SizeMode.FIXED, width3, SizeMode.FIXED, i2);
                            widget.horizontalRun.dimension.resolve(widget.getWidth());
                            widget.verticalRun.dimension.resolve( widget.getHeight());
                            widget.resolved = true;
                        } else if ( widget.verticalMatchBehavior == 1) {
                            // The width is passed as 0 with its own mode, and only the wrapped
                            // height is stored as fixedValue.
                            measureWidget( widget, horizontalSizeMode, 0, SizeMode.WRAP_CONTENT, 0);
                            widget.verticalRun.dimension.fixedValue =  widget.getHeight();
                        } else if (  widget.verticalMatchBehavior == 2) {
                            SizeMode[] sizeModeArr2 = container.dimensionBehaviors;
                             if (sizeModeArr2[1] == SizeMode.FIXED || sizeModeArr2[1] == SizeMode.MATCH_PARENT) {
                                int height2 = (int) (( widget.verticalMatchPercent * ((float) container.getHeight())) + 0.5f);
                                measureWidget( widget, horizontalSizeMode, widget.getWidth(), SizeMode.FIXED, height2);
                                widget.horizontalRun.dimension.resolve( widget.getWidth());
                                widget.verticalRun.dimension.resolve( widget.getHeight());
                                widget.resolved = true;
                            }
                        } else if (anchors[2].target == null || anchors[3].target == null) {
                            measureWidget( widget, horizontalSizeMode, widget.getWidth(), SizeMode.WRAP_CONTENT, 0);
                            widget.horizontalRun.dimension.resolve( widget.getWidth());
                            widget.verticalRun.dimension.resolve( widget.getHeight());
                            widget.resolved = true;
                        }
                    }
                    // Both sides match constraints. If either side has behavior 1, the fully
                    // wrapped sizes are stored as fixedValues without resolving. Two percent sides
                    // resolve only when the container is fixed in both directions; unlike the
                    // single-side cases, match parent is not accepted here.
                    if (horizontalSizeMode == SizeMode.MATCH_CONSTRAINT && verticalSizeMode == SizeMode.MATCH_CONSTRAINT) {
                        if ( widget.horizontalMatchBehavior == 1 || widget. verticalMatchBehavior == 1) {
                            measureWidget( widget, SizeMode.WRAP_CONTENT, 0, SizeMode.WRAP_CONTENT, 0);
                            widget.horizontalRun.dimension.fixedValue =  widget.getWidth();
                            widget.verticalRun.dimension.fixedValue =  widget.getHeight();
                        } else if ( widget.verticalMatchBehavior == 2 && widget.horizontalMatchBehavior == 2) {
                            SizeMode[] sizeModeArr3 = container.dimensionBehaviors;
                            if (sizeModeArr3[0] == SizeMode.FIXED && sizeModeArr3[1] == SizeMode.FIXED) {
                                int width4 = (int) ((( widget.horizontalMatchPercent * ((float) container.getWidth())) + 0.5f));
                                int height4 = (int) ((( widget.verticalMatchPercent * ((float) container.getHeight())) + 0.5f));
                                measureWidget( widget, SizeMode.FIXED, width4, SizeMode.FIXED, height4);
                                widget.horizontalRun.dimension.resolve( widget.getWidth());
                                widget.verticalRun.dimension.resolve( widget.getHeight());
                                widget.resolved = true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds runs from the container's children, resets and applies them, and regroups. This
     * must run before computeLength reads groups.
     */
    public final void buildRuns() {
        ArrayList findGroups = this.groups;
        ArrayList<WidgetRun> runs = this.runs;
        runs.clear();
        ConstraintWidgetContainer constraintWidgetContainer = this.container;
        // The container's runs are reset and listed first. They are reset again with every other
        // run below.
        constraintWidgetContainer.horizontalRun.reset();
        constraintWidgetContainer.verticalRun.reset();
        runs.add(constraintWidgetContainer.horizontalRun);
        runs.add(constraintWidgetContainer.verticalRun);
        // The set is created only once a dependency is found, and its runs are appended after all
        // plain runs in hash order.
        HashSet<OrientedRun> hashSet2 = null;
        for (Object obj : constraintWidgetContainer.children) {
            ConstraintWidget next = (ConstraintWidget) obj;
            // A helper is listed as a fresh HelperRun carrying its barrierType. Its own side runs
            // are reset but not listed.
            if (next instanceof Helper) {
                WidgetRun helperRun = new HelperRun(next);
                next.horizontalRun.reset();
                next.verticalRun.reset();
                int i = ((Helper) next).barrierType;
                helperRun.helperValue = i;
                runs.add(helperRun);
            } else {
                // A side with a dependency is represented by an OrientedRun (0 horizontal, 1
                // vertical). It is created once and cached on the widget, so later rebuilds reuse
                // the same object and the set removes duplicates. Otherwise the plain side run is
                // listed.
                if (next.hasHorizontalDependency()) {
                    if (next.horizontalOrientedRun == null) {
                        next.horizontalOrientedRun = new OrientedRun(next, 0);
                    }
                    if (hashSet2 == null) {
                        hashSet2 = new HashSet<>();
                    }
                    hashSet2.add(next.horizontalOrientedRun);
                } else {
                    runs.add(next.horizontalRun);
                }
                if (next.hasVerticalDependency()) {
                    if (next.verticalOrientedRun == null) {
                        next.verticalOrientedRun = new OrientedRun(next, 1);
                    }
                    if (hashSet2 == null) {
                        hashSet2 = new HashSet<>();
                    }
                    hashSet2.add(next.verticalOrientedRun);
                } else {
                    runs.add(next.verticalRun);
                }
                // A Flow gets an extra FlowRun alongside its side runs.
                if (next instanceof Flow) {
                    WidgetRun flowRun = new FlowRun(next);
                    runs.add(flowRun);
                }
            }
        }
        if (hashSet2 != null) {
            runs.addAll(hashSet2);
        }

        // Every listed run is reset in a separate pass before any run is applied.
        for (Object run : runs) {
            ((WidgetRun)run).reset();
        }
        for (Object run1: runs
             ) {
            // Runs that belong to the container itself are not applied.
            if (((WidgetRun)run1).widget != constraintWidgetContainer) {
                ((WidgetRun)run1).apply();
            }
        }
        // Grouping starts from the solver widget's runs, horizontal then vertical. The vertical
        // call casts its run to ChainRun.
        findGroups.clear();
        collectRunDependents(this.widget.horizontalRun, 0, findGroups);
        collectRunDependents(this.widget.verticalRun, 1, findGroups);
        this.dirty = false;
    }

    /**
     * Returns the largest extent any group needs along the orientation: the maximum over group
     * lead runs, 0 when there are no groups, narrowed from long to int.
     */
    public final int computeLength(ConstraintWidgetContainer container, int orientation) {
        ArrayList arrayList = this.groups;
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            WidgetRun widgetRun = ((RunGroup) arrayList.get(i)).leadRun;
            long j2;
            // A lead run of the wrong kind counts as 0. An OrientedRun must have the requested
            // orientation; any other run must be a HorizontalRun for 0 or a ChainRun for 1.
            if (widgetRun instanceof OrientedRun ? ((OrientedRun) widgetRun).orientation != orientation
                    : orientation == 0 ? !(widgetRun instanceof HorizontalRun) : !(widgetRun instanceof ChainRun)) {
                j2 = 0;
            } else {
                DependencyNode containerStart = (orientation == 0 ? container.horizontalRun : container.verticalRun).start;
                DependencyNode containerEnd = (orientation == 0 ? container.horizontalRun : container.verticalRun).end;
                DependencyNode runStart = widgetRun.start;
                DependencyNode runEnd = widgetRun.end;
                // Whether the run is linked to the container's start node, end node, both or
                // neither picks the formula below.
                boolean startConnected = runStart.targets.contains(containerStart);
                boolean endConnected = runEnd.targets.contains(containerEnd);
                long length = widgetRun.getLength();
                // When linked at both ends, the gaps on each side come from traversals past the
                // run's length and offsets, and the bias splits them. A bias of 0 or less gives
                // total 0. Bias 0.5 with gaps of 100 each gives total 400 and startPart
                // (long)(200.5) = 200.
                if (startConnected && endConnected) {
                    long maxStart = RunGroup.traverseStart(runStart, 0L);
                    long minEnd = RunGroup.traverseEnd(runEnd, 0L);
                    long endGap = maxStart - length;
                    int endOffset = runEnd.offset;
                    if (endGap >= -endOffset) {
                        endGap += (long) endOffset;
                    }
                    long startOffset = runStart.offset;
                    long startGap = (-minEnd - length) - startOffset;
                    if (startGap >= startOffset) {
                        startGap -= startOffset;
                    }
                    ConstraintWidget constraintWidget = widgetRun.widget;
                    float bias;
                    if (orientation == 0) {
                        bias = constraintWidget.horizontalBias;
                    } else if (orientation == 1) {
                        bias = constraintWidget.verticalBias;
                    } else {
                        bias = -1.0f;
                    }
                    float total = bias > 0.0f ? (long) (endGap / (1.0f - bias) + startGap / bias) : 0L;
                    long startPart = (long) (total * bias + 0.5f);
                    long position = startPart + length + (long) FloatOps.subtractMultiplyAdd(1.0f, bias, total, 0.5f);
                    j2 = runStart.offset + position - runEnd.offset;
                } else if (startConnected) {
                    // Start only: the larger of the traversal from the start node and the start
                    // offset plus length.
                    j2 = Math.max(RunGroup.traverseStart(runStart, runStart.offset), runStart.offset + length);
                } else if (endConnected) {
                    // End only: the mirror, with the end traversal and end offset negated.
                    j2 = Math.max(-RunGroup.traverseEnd(runEnd, runEnd.offset), -runEnd.offset + length);
                } else {
                    // Unlinked: length plus start offset minus end offset, so length 80 with
                    // offsets 10 and -10 gives 100.
                    long offset = runStart.offset;
                    j2 = widgetRun.getLength() + offset - runEnd.offset;
                }
            }
            j = Math.max(j, j2);
        }

        return (int) j;
    }

        /**
         * Seeds grouping from a root run. Each dependent of its start and end nodes starts a walk
         * with a null group. A WidgetRun dependent is entered through its matching start or end
         * node. Because collectDependents skips runs that are already grouped, dependents in one
         * connected set still end up in a single group.
         */
        public final void collectRunDependents(WidgetRun run, int orientation, ArrayList runGroups) {
        DependencyNode dependencyNode = run.start;
        DependencyNode dependencyNode2 = run.end;
        for (Object dependency : dependencyNode.dependents) {
            if (dependency instanceof DependencyNode) {
                collectDependents((DependencyNode) dependency, orientation, runGroups, null);
            } else if (dependency instanceof WidgetRun) {
                collectDependents(((WidgetRun) dependency).start, orientation, runGroups, null);
            }
        }
        for (Object dependency2 : dependencyNode2.dependents) {
            if (dependency2 instanceof DependencyNode) {
                collectDependents((DependencyNode) dependency2, orientation, runGroups, null);
            } else if (dependency2 instanceof WidgetRun) {
                collectDependents(((WidgetRun) dependency2).end, orientation, runGroups, null);
            }
        }
        // For orientation 1 the root must be a ChainRun, and only its chain node's DependencyNode
        // dependents are followed.
        if (orientation == 1) {
            for (Object dependency3 : ((ChainRun) run).chainNode.dependents) {
                if (dependency3 instanceof DependencyNode) {
                    collectDependents((DependencyNode) dependency3, orientation, runGroups, null);
                }
            }
        }
    }

    /**
     * Fills the shared measure with the requested modes and sizes, hands it to the measurer, and
     * copies the measured width, height, baseline flag and baseline distance onto the widget. The
     * sizes passed in are only a request; callers read the result back through getWidth and
     * getHeight.
     */
    public final void measureWidget(ConstraintWidget constraintWidget, SizeMode horizontalBehavior,  int width, SizeMode verticalBehavior,int height) {
        BasicMeasureResult measure = this.measure;
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.width = width;
        measure.height = height;
        ((androidx.constraintlayout.widget.b) this.measurer).b(constraintWidget, measure);
        constraintWidget.setWidth(measure.measuredWidth);
        constraintWidget.setHeight(measure.measuredHeight);
        constraintWidget.needsBaseline = measure.measuredHasBaseline;
        constraintWidget.setBaselineDistance(measure.measuredBaseline);
    }

    /**
     * Pass over the solver widget's children not yet resolved. Once solving has resolved one or
     * both dimension nodes, it measures with the known sizes fixed.
     */
    public final void resolveWrapContent() {
        boolean horizontal=false;
        boolean vertical=false;
        for (Object obj : this.widget.children) {
            ConstraintWidget widget = (ConstraintWidget) obj;
            if (!widget.resolved) {

                SizeMode horizontalSizeMode = widget.dimensionBehaviors[0];
                SizeMode verticalSizeMode = widget.dimensionBehaviors[1];
                int horizontalMatchBehavior = widget.horizontalMatchBehavior;
                 int verticalMatchBehavior = widget.verticalMatchBehavior;
                // A side counts as wrapping when it is wrap content, or match constraint with
                // behavior 1. Both flags are recomputed for each child.
                if (horizontalSizeMode == SizeMode.WRAP_CONTENT || (horizontalSizeMode == SizeMode.MATCH_CONSTRAINT && horizontalMatchBehavior == 1)) {
                    horizontal = true;
                } else {
                    horizontal = false;
                }
                if (verticalSizeMode == SizeMode.WRAP_CONTENT || (verticalSizeMode == SizeMode.MATCH_CONSTRAINT && verticalMatchBehavior == 1)) {
                    vertical = true;
                } else {
                    vertical = false;
                }
                DependencyNode dependencyNode =  widget.horizontalRun.dimension;
                boolean resolved = dependencyNode.resolved;
                DependencyNode dependencyNode2 =  widget.verticalRun.dimension;
                boolean resolved2 = dependencyNode2.resolved;
                // With both dimensions resolved, the widget is measured fixed at those values and
                // marked resolved.
                if (resolved && resolved2) {
                    measureWidget(widget, SizeMode.FIXED, dependencyNode.value, SizeMode.FIXED, dependencyNode2.value);
                    widget.resolved = true;
                } else {
                    // With one side resolved and the other wrapping, the resolved side is fixed
                    // and the other wraps. The wrapped size resolves the dimension only for true
                    // wrap content; a match-constraint side just stores it as fixedValue and
                    // leaves the widget unresolved.
                    if (resolved && vertical) {
                        measureWidget(widget, SizeMode.FIXED, dependencyNode.value, SizeMode.WRAP_CONTENT, dependencyNode2.value);
                        WidgetRun widgetRun =  widget.verticalRun;
                        if (verticalSizeMode == SizeMode.MATCH_CONSTRAINT) {
                            widgetRun.dimension.fixedValue =  widget.getHeight();
                        } else {
                            widgetRun.dimension.resolve( widget.getHeight());
                            widget.resolved = true;
                        }
                    } else if (resolved2 && horizontal) {
                        measureWidget(widget, SizeMode.WRAP_CONTENT, dependencyNode.value, SizeMode.FIXED, dependencyNode2.value);
                        WidgetRun widgetRun2 =  widget.horizontalRun;
                        if (horizontalSizeMode == SizeMode.MATCH_CONSTRAINT) {
                            widgetRun2.dimension.fixedValue =  widget.getWidth();
                        } else {
                            widgetRun2.dimension.resolve( widget.getWidth());
                            widget.resolved = true;
                        }
                    }
                }
                // Only widgets that this pass resolved reach here. Their baseline dimension, if
                // present, takes the widget's baselineDistance.
                if (widget.resolved) {
                    DimensionDependency dep = widget.verticalRun.baselineDimension;
                    if (dep != null) {
                        dep.resolve(widget.baselineDistance);
                    }
                }

            }
        }
    }
}
