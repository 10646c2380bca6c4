// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served here): the type arguments of a screen's base class.
package me.hgj.jetpackmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <T> Any.typeArgument(index: Int): Class<T> =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>

/** Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding type argument. */
@Suppress("UNCHECKED_CAST")
fun <VB> Any.inflateBindingWithGeneric(inflater: LayoutInflater, parent: ViewGroup?): VB =
    typeArgument<VB>(1).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
