/*
 * Implements the model side of all five journal contracts in one class. Each call becomes a
 * request on the shared API from getCommonApi, and the resulting Flowable is returned for a
 * presenter to subscribe to. Most methods forward their arguments unchanged. addSaleDaily is the
 * one method that chooses between two endpoints.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.input.sales.AddChannelInput;
import com.evrivo.project.entity.input.sales.ChannelsInput;
import com.evrivo.project.entity.input.sales.SalesDailyInput;
import com.evrivo.project.entity.output.sales.DictChannelOutput;
import com.evrivo.project.entity.output.sales.ProjectChannelOutput;
import com.evrivo.project.entity.output.sales.SalesDailyDetailOutput;
import com.evrivo.project.entity.output.sales.SalesDailyListPageOutput;
import com.evrivo.project.entity.output.sales.SalesDailyOutput;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import java.util.List;

public class JournalModel extends ProjectRequestModel implements ISaleJournalsContract.Model, ISaleDailyDetailContract.Model
        , IAddSaleDailyContract.Model, IProjectChannelsContract.Model, IDictChannelsContract.Model {

    @Override
    public Flowable<CommonResponse<SalesDailyListPageOutput>> querySaleList(long projectId, int pageNo, int pageSize) {
        // The API takes page number, page size and project id in a different order from this
        // method's parameters, so any change to either signature must keep this mapping aligned.
        return getCommonApi().getProjectSales(pageNo, pageSize, projectId);
    }

    @Override
    public Flowable<CommonResponse<SalesDailyDetailOutput>> getSaleDaily(long marketDailyId) {
        return getCommonApi().getProjectSale(marketDailyId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> addSaleDaily(SalesDailyInput input) {
        // The null check must come first, because comparing the Long with 0 unboxes it. A
        // non-null, non-zero id marks an existing entry: for example, id 42 goes to
        // updateProjectSale with 42 and the whole input. A null or 0 id goes to addProjectSale as
        // a new entry.
        if (input.getMarketDailyId() != null && input.getMarketDailyId() != 0) {
            return getCommonApi().updateProjectSale(input.getMarketDailyId(), input);
        } else {
            return getCommonApi().addProjectSale(input);
        }
    }

    @Override
    public Flowable<CommonResponse<List<ProjectChannelOutput>>> getProjectChannel(long projectId) {
        return getCommonApi().getProjectChannels(projectId);
    }

    @Override
    public Flowable<CommonResponse<List<SalesDailyOutput>>> getProjectSaleRecords(long projectId, long monthDate) {
        // monthDate is the same value the add-daily contract names dateId and its presenter names
        // monthTime; it is passed on without conversion.
        return getCommonApi().getProjectSaleRecords(projectId, monthDate);
    }

    @Override
    public Flowable<CommonResponse<Integer>> updateProjectChannelRank(ChannelsInput input) {
        return getCommonApi().updateProjectChannelRank(input);
    }

    @Override
    public Flowable<CommonResponse<Integer>> delProjectChannel(long channelId) {
        // Deletion is keyed by the channel id alone; no project id is sent with it.
        return getCommonApi().delProjectChannel(channelId);
    }

    @Override
    public Flowable<CommonResponse<List<DictChannelOutput>>> getAllChannels(long projectId) {
        return getCommonApi().getAllChannels(projectId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> addProjectChannels(ChannelsInput input) {
        return getCommonApi().addProjectChannels(input);
    }

    @Override
    public Flowable<CommonResponse<Integer>> addChannel(AddChannelInput input) {
        return getCommonApi().addChannel(input);
    }

}
