/*
 * Loads the option form for a SelectView, reading it from the local file when one exists and
 * otherwise fetching it from the repository. Each fetched model gets an N/A option added to every
 * problem and sub-problem. It is then shown and saved, so later loads from the file already carry
 * those options and skip that step.
 */
package com.selravia.business_manager.ui.table_xuanxiang.d

import com.selravia.business_manager.ui.table_common.AbstractFileHelper
import com.selravia.business_manager.ui.table_xuanxiang.SelectFileHelper
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionFormSource
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.selravia.business_manager.ui.table_xuanxiang.model.Problem
import com.selravia.business_manager.ui.table_xuanxiang.model.SelectModel
import com.selravia.business_manager.ui.table_xuanxiang.view.SelectView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SelectPresenter(val view: SelectView, fileName: String, private val repository: OptionFormSource) : Loader {

    val fileHelper: AbstractFileHelper<SelectModel, Problem> = SelectFileHelper(fileName)

    private fun fetchRemote() {
        repository.getOptionForm().subscribe(object : Observer<SelectModel> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
                // The subscription is added to the view's disposables so the view can cancel it.
                view.disposables.add(d)
            }

            override fun onNext(t: SelectModel) {
                for (kindArray in t.kindArray) {
                    for (problem in kindArray.problems) {
                        problem.options.add(OptionModel(0, "N/A", OptionModel.OptionType.NA.code, false, 0))
                        // Sub-problems get the N/A option only when hasSubProblem is set.
                        if (problem.hasSubProblem) {
                            for (subProblem in problem.subProblem) { //二级问题也需要加NA
                                subProblem.options.add(OptionModel(0, "N/A", OptionModel.OptionType.NA.code, false, 0))
                            }
                        }
                    }
                }
                view.onModelSelected(t)
                fileHelper.save(t)
            }

            override fun onError(e: Throwable) {
                // A failed fetch saves nothing, and the view's selection is cleared.
                view.onSelectionCleared()
            }

        })
    }

    override fun load() {
        if (fileHelper.fileExists()) {
            val selectModel = fileHelper.loadFromFile()
            view.onModelSelected(selectModel)
        } else {
            fetchRemote()
        }
    }
}
