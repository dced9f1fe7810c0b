/*
 * Contract of operations on O7.m_2 values: measure, placeChildren and compose each return an m_2,
 * next to getters for index, density and scrollability.
 */
package app.layout;

import A4.j_2;

import G7.f_2;

import O7.c_2;
import O7.l;
import O7.m_2;
import O7.t_2;

import k8.d_2;

public interface NodeContext {
    m_2 measure(m_2 first, m_2 second, j_2 context);

    l getIndex();

    d_2 getDensity();

    boolean isScrollable();

    m_2 placeChildren(m_2 node, t_2 target);

    m_2 compose(m_2 node, c_2 input, t_2 target, f_2 factory, ValueTransformer transformer, j_2 context);
}
